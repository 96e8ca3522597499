/*
 * Reads, writes and calls members of one target object by name through reflection, and returns
 * every outcome as a Result; the tests check that lookup and call failures come back as error
 * results. The six public methods all lead into readField, writeField or invoke. Those find the
 * member with field or method, which walk from the target's runtime class up through its
 * superclasses and take the first declared match that hidden does not veto. The plain methods pass
 * false, so any DoNotReveal mark hides the member. The $ methods pass true, so a mark hides it
 * only when its priority exceeds this injection's level.
 */
package net.mirilin.jhell;

import java.lang.invoke.MethodType;
import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import net.mirilin.jhell.core.Void;
import net.mirilin.jhell.priority.Priority;
import net.mirilin.jhell.priority.PriorityInjection;
import net.mirilin.jhell.result.Result;

/**
 * Reflective injection into one target object. The plain methods never reveal a member marked
 * {@link DoNotReveal}; the $ methods reveal it when its priority is at most this injection's.
 */
public class HellInjection implements PriorityInjection {

    /**
     * Every lookup starts at this object's runtime class, and every get, set and invoke acts on
     * it.
     */
    private final Object target;

    /**
     * Used only by hidden, and only for the $ methods.
     */
    private final Priority priority;

    public HellInjection(Object target, Priority priority) {
        this.target = target;
        this.priority = priority;
    }

    public HellInjection(Object target) {
        this(target, Priority.DEFAULT);
    }

    @Override
    public Result<Object> read(String name) {
        return readField(name, false);
    }

    @Override
    public Result<Object> write(String name, Object value) {
        return writeField(name, value, false);
    }

    @Override
    public Result<Object> call(String name, Object... args) {
        return invoke(name, args, false);
    }

    @Override
    public Result<Object> read$(String fieldName) {
        return readField(fieldName, true);
    }

    @Override
    public Result<Object> write$(String fieldName, Object value) {
        return writeField(fieldName, value, true);
    }

    @Override
    public Result<Object> call$(String methodName, Object... args) {
        return invoke(methodName, args, true);
    }

    private Result<Object> readField(String name, boolean withPriority) {
        // The lookup sits inside the lambda, so a NoSuchFieldException from field becomes part of
        // the result rather than escaping this method.
        return Result.of(() -> field(name, withPriority).get(target));
    }

    private Result<Object> writeField(String name, Object value, boolean withPriority) {
        return Result.of(() -> {
            field(name, withPriority).set(target, value);
            // A write has no value of its own, so it returns the Void marker; callers can then
            // test isVoid, as the tests do.
            return Void.get();
        });
    }

    private Result<Object> invoke(String name, Object[] args, boolean withPriority) {
        return Result.of(() -> {
            Method method = method(name, args, withPriority);
            try {
                Object value = method.invoke(target, args);
                // A void method gives the Void marker rather than null, so isVoid can tell a void
                // call apart from a method that returned null.
                return method.getReturnType() == void.class ? Void.get() : value;
            } catch (InvocationTargetException e) {
                // Unwrapping means the result holds the exception the method itself threw, such as
                // the test's IllegalStateException with message "failed". A cause that is not an
                // Exception stays wrapped in the InvocationTargetException.
                throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
            }
        });
    }

    private boolean hidden(AnnotatedElement member, boolean withPriority) {
        DoNotReveal mark = member.getAnnotation(DoNotReveal.class);
        // Example: with a mark of 20, a plain access always hides the member. A $ access hides it
        // when priority.anInt() is 19 and reveals it at 20 or more.
        return mark != null && (!withPriority || mark.priority() > priority.anInt());
    }

    private Field field(String name, boolean withPriority) throws NoSuchFieldException {
        // A subclass field is found before a superclass field of the same name. If the subclass
        // one is hidden, the search goes on and can return the superclass field instead.
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (field.getName().equals(name) && !hidden(field, withPriority)) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        // A hidden field gives the same NoSuchFieldException as a field that does not exist.
        throw new NoSuchFieldException(name);
    }

    private Method method(String name, Object[] args, boolean withPriority) throws NoSuchMethodException {
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            // The first method that matches by name and by arguments wins. getDeclaredMethods has
            // no specified order, so when two overloads both accept the arguments, either one may
            // be chosen.
            for (Method method : type.getDeclaredMethods()) {
                if (method.getName().equals(name) && accepts(method.getParameterTypes(), args)
                        && !hidden(method, withPriority)) {
                    method.setAccessible(true);
                    return method;
                }
            }
        }
        throw new NoSuchMethodException(name);
    }

    private static boolean accepts(Class<?>[] parameters, Object[] args) {
        if (parameters.length != args.length) {
            return false;
        }
        for (int i = 0; i < args.length; i++) {
            // wrap maps a primitive to its box and leaves reference types as they are. An int
            // parameter therefore accepts the Integer that varargs makes of 5, but there is no
            // widening: an Integer does not fit a long parameter.
            Class<?> boxed = MethodType.methodType(parameters[i]).wrap().returnType();
            // A null argument fits any reference parameter but never a primitive one.
            if (args[i] == null ? parameters[i].isPrimitive() : !boxed.isInstance(args[i])) {
                return false;
            }
        }
        return true;
    }
}
