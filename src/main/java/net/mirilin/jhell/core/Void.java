package net.mirilin.jhell.core;

/**
 * Represents the absence of a value.
 */
final public class Void {

    /**
     * Factory method for creating a new Void instance.
     *
     * @return A new Void instance.
     */
    public static Void get() {
        // Builds a new instance on every call; equals is not overridden, so two Voids never
        // compare equal.
        return new Void();
    }

    @Override
    public String toString() {
        return "Void";
    }
}
