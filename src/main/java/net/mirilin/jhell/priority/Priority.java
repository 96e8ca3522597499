package net.mirilin.jhell.priority;

import net.mirilin.jhell.DoNotReveal;

/**
 * Priorities allowed in the priority injection system.
 */
public enum Priority {
    /**
     * Levels fall from 40 to 5 in declaration order; anInt returns these numbers.
     */
    HIGHEST(40),
    HIGH(30),
    MEDIUM(20),
    LOW(10),
    /**
     * LOWEST is also DEFAULT, so an unspecified priority gets level 5.
     */
    LOWEST(5);

    /**
     * The default priority if no priority is specified.
     */
    public static final Priority DEFAULT = LOWEST;

    /**
     * The priority level of the enum constant.
     */
    @DoNotReveal(priority = 1000)
    private final int priority;

    /**
     * Internal constructor to create a priority.
     * @param priority The priority level.
     */
    @DoNotReveal(priority = 1000)
    Priority(int priority) {
        this.priority = priority;
    }

    /**
     * Gets the priority level.
     * @return The priority level.
     */
    public int anInt() {
        return priority;
    }
}
