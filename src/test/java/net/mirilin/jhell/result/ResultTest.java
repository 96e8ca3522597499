/*
 * Runs one success and one error result through every Result operation. It checks which callbacks
 * fire, which calls return the same object and which build a new one, and how the error is
 * replaced in place.
 */
package net.mirilin.jhell.result;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.mirilin.jhell.core.Void;
import org.junit.jupiter.api.Test;

class ResultTest {

    @Test
    void successKeepsItsValueThroughEveryPath() throws Exception {
        List<Object> seen = new ArrayList<>();
        Result<Integer> result = Result.of(() -> 2);
        // On success only ifSuccess fires, and mapError and wrapError change nothing. So seen
        // holds just 2, and the chain returns the original object.
        assertSame(result, result.ifSuccess(seen::add).ifError(seen::add)
                .mapError(e -> new IllegalStateException()).wrapError(RuntimeException::new, "x"));
        assertEquals(List.of(2), seen);
        assertTrue(result.isSuccess());
        assertFalse(result.isVoid());
        assertEquals(2, result.getOrElse(5));
        assertEquals(2, result.getOrElse(e -> 5));
        assertEquals(2, result.getOrThrow());
        assertEquals(20, result.map(n -> n * 10).get());
        assertEquals(2, result.asOptional().orElseThrow());
        assertSame(result, result.handleErrorNow(e -> 5));
        assertEquals("Success(2)", result.toString());

        // A success holding null gives an empty Optional even though isSuccess is true.
        assertTrue(Result.success(null).asOptional().isEmpty());
        assertTrue(Result.success(Void.get()).isVoid());
    }

    @Test
    void errorPassesItsExceptionOnAndCanBeReplacedOrHandled() {
        IOException boom = new IOException("boom");
        List<Object> seen = new ArrayList<>();
        Result<Integer> result = Result.of(() -> {
            throw boom;
        });
        result.ifSuccess(seen::add).ifError(seen::add);
        assertEquals(List.of(boom), seen);
        assertTrue(result.isError());
        assertFalse(result.isVoid());
        assertEquals(5, result.getOrElse(5));
        // The function receives the error, and "boom" has 4 characters.
        assertEquals(4, result.getOrElse(e -> e.getMessage().length()));
        assertSame(boom, assertThrows(IOException.class, result::getOrThrow));
        assertSame(boom, result.map(n -> n * 10).getError());
        assertTrue(result.asOptional().isEmpty());
        // This is a new success holding 7; result itself is still an error.
        assertEquals(7, result.handleErrorNow(e -> 7).get());
        assertTrue(result.toString().contains("boom"));

        // wrapError changes result in place: the error becomes a RuntimeException with message
        // "wrapped" and cause boom.
        assertSame(result, result.wrapError(RuntimeException::new, "wrapped"));
        assertEquals("wrapped", result.getError().getMessage());
        assertSame(boom, result.getError().getCause());
        // IllegalStateException::new here uses the constructor that takes a cause, so it wraps the
        // RuntimeException once more.
        result.mapError(IllegalStateException::new);
        assertInstanceOf(IllegalStateException.class, result.getError());
    }
}
