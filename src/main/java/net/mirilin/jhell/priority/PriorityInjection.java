package net.mirilin.jhell.priority;

import net.mirilin.jhell.Injection;
import net.mirilin.jhell.result.Result;

/**
 * Interface for priority-based injection.
 */
public interface PriorityInjection extends Injection {

    /**
     * Enhanced read operation with priority resolution.
     *
     * @param fieldName The name of the field to be read.
     * @return A Result containing the field value or an error.
     */
    Result<Object> read$(String fieldName);

    /**
     * Write operation with priority awareness.
     *
     * @param fieldName The name of the field to be written.
     * @param value The value to write.
     * @return A Result containing success or error.
     */
    Result<Object> write$(String fieldName, Object value);

    /**
     * Priority-aware method call.
     *
     * @param methodName The name of the method to be injected.
     * @param args The arguments to pass to the method.
     * @return A Result containing the method execution result or error.
     */
    Result<Object> call$(String methodName, Object... args);
}
