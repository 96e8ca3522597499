package net.mirilin.jhell.result;

/**
 * A supplier that can throw a checked exception.
 */
@FunctionalInterface
public interface ThrowingSupplier<S> {
    /**
     * Unlike Supplier.get, this may throw checked exceptions, which callers must catch or declare.
     */
    S get() throws Exception;
}
