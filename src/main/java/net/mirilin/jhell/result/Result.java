package net.mirilin.jhell.result;

import java.util.Optional;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Very small wrapper type for results and errors.
 */
public interface Result<S> extends Supplier<S> {

    /**
     * A success holding the value; a success holding {@code Void.get()} is the void result.
     */
    static <S> Result<S> success(S value) {
        return new SimpleResult<>(value, null);
    }

    /**
     * An error holding the exception.
     */
    static <S> Result<S> error(Exception error) {
        return new SimpleResult<>(null, error);
    }

    /**
     * Run the supplier: a success with its value, or an error with the exception it threw.
     */
    static <S> Result<S> of(ThrowingSupplier<S> supplier) {
        try {
            return success(supplier.get());
        } catch (Exception e) {
            return error(e);
        }
    }

    /**
     * True when this result holds an error; getOrElse, getOrThrow and handleErrorNow choose their
     * path on this.
     */
    boolean isError();

    /**
     * A success may still hold null; asOptional returns an empty Optional for that case as well as
     * for errors.
     */
    boolean isSuccess();

    /**
     * The stored exception; getOrThrow throws it, and mapError and wrapError replace it.
     */
    Exception getError();

    /**
     * Overrides Supplier.get, so a Result can be passed wherever a Supplier is expected. The
     * interface does not say what happens on an error, so check isError first or use getOrElse or
     * getOrThrow.
     */
    S get();

    /**
     * Return true if this result is the void type.
     */
    boolean isVoid();

    /**
     * Return the contained value or the supplied fallback if this is an error.
     *
     * @param ifError the value used when this result is an error
     * @return the contained value or the fallback
     */
    S getOrElse(S ifError);

    /**
     * Return the contained value or the mapped fallback derived from the
     * error when this is an error.
     *
     * @param mapper the function converting the error into a fallback value
     * @return the contained value or the mapped fallback
     */
    S getOrElse(Function<Exception, S> mapper);

    /**
     * Return the contained value or throw the error if this is an error.
     *
     * @return the value if present
     * @throws Exception if this is an error
     */
    S getOrThrow() throws Exception;

    /**
     * Transform the contained value into another value.
     */
    <N> Result<N> map(Function<S, N> fn);

    /**
     * Transform the contained error, if present.
     *
     * @param mapper the function to transform the error
     * @return this result with any error rewritten
     */
    Result<S> mapError(Function<Exception, Exception> mapper);
    /**
     * Perform an action if this result is an error.
     *
     * @param action the action to apply when an error is present
     * @return this result unchanged
     */
    Result<S> ifError(Consumer<Exception> action);

    /**
     * Perform an action if this result is a success.
     *
     * @param action the action to apply when a value is present
     * @return this result unchanged
     */
    Result<S> ifSuccess(Consumer<S> action);

    /**
     * Wrap an error into a new exception.
     *
     * @param wrapper  the function creating a new exception from the message and original exception
     * @param message  the message to use for the new exception
     * @return this result with any error replaced by the wrapped exception
     */
    Result<S> wrapError(BiFunction<String, Exception, Exception> wrapper, String message);

    /**
     * Wrap an error into a new exception.
     *
     * @param mapper the function used to convert the original exception
     * @return this result with any error replaced by the wrapped exception
     */
    Result<S> wrapError(Function<Exception, Exception> mapper);

    /**
     * Convert to a {@link Optional} instance. Empty if this result is an
     * error or the value is {@code null}.
     *
     * @return an optional containing the value, or empty for errors
     */
    Optional<S> asOptional();

    /**
     * Immediately treat any error as the handler's fallback value.
     *
     * @param handler the handler building a fallback value
     * @return this result or a new success result if it was an error
     */
    Result<S> handleErrorNow(Function<Exception, S> handler);

    /**
     * String description, useful for debugging.
     */
    String toString();
}
