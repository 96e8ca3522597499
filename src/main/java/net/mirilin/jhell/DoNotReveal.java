package net.mirilin.jhell;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Hides a member from injection unless the injection's priority level reaches this priority.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface DoNotReveal {

    /**
     * The lowest priority level that reveals the member.
     */
    int priority();
}
