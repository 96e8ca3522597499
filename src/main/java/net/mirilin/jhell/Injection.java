package net.mirilin.jhell;

import net.mirilin.jhell.result.Result;

/**
 * Dynamic hell injection interface.
 */
public interface Injection {

    /**
     * Read a property by name.
     */
    Result<Object> read(String name);

    /**
     * Write a property by name.
     */
    Result<Object> write(String name, Object value);

    /**
     * Call a method by name.
     */
    Result<Object> call(String name, Object... args);
}
