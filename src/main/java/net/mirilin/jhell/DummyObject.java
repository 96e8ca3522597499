/*
 * Holds a counter that starts at zero and that increment raises one step at a time through add,
 * with a shared instance created on first use or by an explicit reset.
 */
package net.mirilin.jhell;

/**
 * Simple stateful object with a lazily created shared instance.
 */
public class DummyObject {

    /**
     * Shared instance.
     */
    @DoNotReveal(priority = 1000)
    private static DummyObject INSTANCE = null;

    /**
     * Builds the shared instance on the first call and returns that same object on later calls
     * until resetInstance runs.
     */
    public static DummyObject getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new DummyObject(0);
        }
        return INSTANCE;
    }

    /**
     * Replaces the shared instance with a fresh zero counter; references taken earlier still point
     * to the old object and keep its count.
     */
    public static void resetInstance() {
        INSTANCE = new DummyObject(0);
    }

    @DoNotReveal(priority = 50)
    private int priorityState = 69420;

    private int state;

    @DoNotReveal(priority = 50)
    private int getPriorityState() {
        return this.priorityState;
    }

    private DummyObject(int state) {

        this.state = state;
    }

    public void increment() {
        this.add(1);
    }

    private void add(int n) {
        this.state += n;
    }

    public int getState() {
        return state;
    }
}
