/*
 * Holds the outcome of one step: a value, or an exception when error is non-null. Success means
 * only that error is null, so a success may hold a null value. map and handleErrorNow build new
 * results through Result's factories. mapError, both wrapError forms and the two if-callbacks
 * return this same object, and mapError replaces the stored error in place.
 */
package net.mirilin.jhell.result;

import java.util.Optional;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Function;

import net.mirilin.jhell.core.Void;

/**
 * A result holding either a value or an error; made through the factories on {@link Result}.
 */
final class SimpleResult<S> implements Result<S> {

    private final S value;

    /**
     * Not final, because mapError overwrites it; everyone who holds this result sees the new
     * error.
     */
    private Exception error;

    SimpleResult(S value, Exception error) {
        this.value = value;
        this.error = error;
    }

    @Override
    public boolean isError() {
        return error != null;
    }

    @Override
    public boolean isSuccess() {
        return !isError();
    }

    @Override
    public Exception getError() {
        return error;
    }

    @Override
    public S get() {
        return value;
    }

    @Override
    public boolean isVoid() {
        return isSuccess() && value instanceof Void;
    }

    @Override
    public S getOrElse(S ifError) {
        return isError() ? ifError : value;
    }

    @Override
    public S getOrElse(Function<Exception, S> mapper) {
        return isError() ? mapper.apply(error) : value;
    }

    @Override
    public S getOrThrow() throws Exception {
        if (isError()) {
            throw error;
        }
        return value;
    }

    @Override
    public <N> Result<N> map(Function<S, N> fn) {
        // On error the function never runs, and the new result carries the same exception object.
        return isError() ? Result.error(error) : Result.success(fn.apply(value));
    }

    @Override
    public Result<S> mapError(Function<Exception, Exception> mapper) {
        if (isError()) {
            error = mapper.apply(error);
        }
        return this;
    }

    @Override
    public Result<S> ifError(Consumer<Exception> action) {
        if (isError()) {
            action.accept(error);
        }
        return this;
    }

    @Override
    public Result<S> ifSuccess(Consumer<S> action) {
        if (isSuccess()) {
            action.accept(value);
        }
        return this;
    }

    @Override
    public Result<S> wrapError(BiFunction<String, Exception, Exception> wrapper, String message) {
        // Example: wrapError(RuntimeException::new, "wrapped") stores a new RuntimeException with
        // message "wrapped" whose cause is the old error.
        return mapError(e -> wrapper.apply(message, e));
    }

    @Override
    public Result<S> wrapError(Function<Exception, Exception> mapper) {
        return mapError(mapper);
    }

    @Override
    public Optional<S> asOptional() {
        // A success holding null also gives an empty Optional, the same as an error.
        return isError() ? Optional.empty() : Optional.ofNullable(value);
    }

    @Override
    public Result<S> handleErrorNow(Function<Exception, S> handler) {
        // A success is returned unchanged and the handler never runs.
        return isError() ? Result.success(handler.apply(error)) : this;
    }

    @Override
    public String toString() {
        return isError() ? "Error(" + error + ")" : "Success(" + value + ")";
    }
}
