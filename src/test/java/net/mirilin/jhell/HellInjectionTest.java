/*
 * Exercises HellInjection against DummyObject and a private nested Secret class. It covers plain
 * reads, writes and calls, hiding gated by priority, and failures that come back as error results
 * carrying the original exception type.
 */
package net.mirilin.jhell;

import static org.junit.jupiter.api.Assertions.*;

import net.mirilin.jhell.priority.Priority;
import net.mirilin.jhell.result.Result;
import org.junit.jupiter.api.Test;

class HellInjectionTest {

    static class Secret {
        /**
         * A mark of 20 hides the field from plain access at every level. The assertions below show
         * that MEDIUM reveals it to read$ and LOW does not.
         */
        @DoNotReveal(priority = 20)
        private int code = 7;

        private void fail() {
            throw new IllegalStateException("failed");
        }
    }

    @Test
    void readsCallsAndWritesDummyObject() {
        // The reset makes state start at 0, whatever other tests have done.
        DummyObject.resetInstance();
        DummyObject dummy = DummyObject.getInstance();
        HellInjection injection = new HellInjection(dummy);
        assertEquals(0, injection.read("state").get());
        assertTrue(injection.call("add", 5).isVoid());
        assertEquals(5, dummy.getState());
        assertTrue(injection.write("state", 9).isVoid());
        // state carries no mark, so read$ sees the same field as read.
        assertEquals(9, injection.read$("state").get());
    }

    @Test
    void markedMembersStayHiddenUnlessThePriorityReachesThem() {
        HellInjection highest = new HellInjection(DummyObject.getInstance(), Priority.HIGHEST);
        assertTrue(highest.read("priorityState").isError());
        assertTrue(highest.read$("priorityState").isError());
        assertTrue(highest.write$("priorityState", 1).isError());
        assertTrue(highest.call("getPriorityState").isError());
        assertTrue(highest.call$("getPriorityState").isError());
        assertTrue(highest.read$("INSTANCE").isError());

        assertEquals(7, new HellInjection(new Secret(), Priority.MEDIUM).read$("code").get());
        assertTrue(new HellInjection(new Secret(), Priority.MEDIUM).read("code").isError());
        assertTrue(new HellInjection(new Secret(), Priority.LOW).read$("code").isError());
    }

    @Test
    void failuresComeBackAsErrors() {
        HellInjection injection = new HellInjection(DummyObject.getInstance());
        assertInstanceOf(NoSuchFieldException.class, injection.read("missing").getError());
        // "five" is not an Integer, so accepts rejects add and the lookup ends in
        // NoSuchMethodException; the method is never invoked.
        assertInstanceOf(NoSuchMethodException.class, injection.call("add", "five").getError());
        // The field is found, but Field.set rejects a String for it, which gives an
        // IllegalArgumentException.
        assertInstanceOf(IllegalArgumentException.class, injection.write("state", "five").getError());
        Result<Object> thrown = new HellInjection(new Secret()).call("fail");
        // invoke unwraps InvocationTargetException, so the error is the exception fail threw.
        assertEquals("failed", thrown.getError().getMessage());
    }
}
