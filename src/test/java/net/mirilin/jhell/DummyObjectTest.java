/*
 * Checks that resetInstance replaces the shared DummyObject with a fresh one at state 0, while an
 * instance taken earlier keeps its own state of 2.
 */
package net.mirilin.jhell;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class DummyObjectTest {

    @Test
    void resetStartsANewSharedInstanceAndKeepsTheOld() {
        // Resetting first means state left by earlier tests cannot leak into this one.
        DummyObject.resetInstance();
        DummyObject old = DummyObject.getInstance();
        old.increment();
        old.increment();
        assertSame(old, DummyObject.getInstance());
        assertEquals(2, old.getState());

        DummyObject.resetInstance();
        assertNotSame(old, DummyObject.getInstance());
        assertEquals(0, DummyObject.getInstance().getState());
        assertEquals(2, old.getState());
    }
}
