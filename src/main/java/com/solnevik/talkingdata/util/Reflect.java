/*
 * Method lookup walks from the wrapped type up through its superclasses and takes the first
 * declared method whose name matches and whose parameters accept the arguments. Primitive
 * parameters are boxed for that check. Each call returns a new wrapper around the result, so calls
 * can be chained and the last result read with get().
 */
package com.solnevik.talkingdata.util;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Calls methods by name through reflection: on(className) wraps a class, call invokes a method
 * (static on a class, else on the wrapped object) and wraps its result, get unwraps it. Failures
 * are thrown as ReflectException.
 */
public class Reflect {

    private final Object object;
    /**
     * True when object is a Class whose static methods are called, false when object is an
     * instance, or a previous call's result, used as the receiver.
     */
    private final boolean isClass;

    private Reflect(Object object, boolean isClass) {
        this.object = object;
        this.isClass = isClass;
    }

    public static Reflect on(String className) {
        try {
            return new Reflect(Class.forName(className), true);
        } catch (ClassNotFoundException e) {
            throw new ReflectException(e);
        }
    }

    public Reflect call(String name, Object... args) {
        Class<?> type = isClass ? (Class<?>) object : object.getClass();
        Method method = findMethod(type, name, args);
        // A wrapped class has no receiver, so only static methods can be invoked on it.
        if (isClass && !Modifier.isStatic(method.getModifiers())) {
            throw new ReflectException("Method " + name + " of " + type.getName() + " is not static");
        }
        try {
            // setAccessible lets private and protected methods found by findMethod be invoked; any
            // failure, including an exception thrown by the target method, is rethrown wrapped.
            method.setAccessible(true);
            Object result = method.invoke(isClass ? null : object, args);
            return new Reflect(result, false);
        } catch (Exception e) {
            throw new ReflectException(e);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T get() {
        return (T) object;
    }

    private static Method findMethod(Class<?> type, String name, Object[] args) {
        for (Class<?> t = type; t != null; t = t.getSuperclass()) {
            for (Method method : t.getDeclaredMethods()) {
                // First match wins: a subclass's declarations are tried before its superclass's,
                // and within one class in the order getDeclaredMethods returns, which is
                // unspecified.
                if (method.getName().equals(name) && accepts(method.getParameterTypes(), args)) return method;
            }
        }
        throw new ReflectException("No method " + name + " on " + type.getName());
    }

    private static boolean accepts(Class<?>[] params, Object[] args) {
        if (params.length != args.length) return false;
        for (int i = 0; i < params.length; i++) {
            // Null fits any reference parameter but no primitive one. A non-null argument is
            // checked against the boxed parameter type, so an Integer matches int, but no widening
            // applies: an Integer does not match long.
            if (args[i] != null && !box(params[i]).isInstance(args[i])) return false;
            if (args[i] == null && params[i].isPrimitive()) return false;
        }
        return true;
    }

    private static Class<?> box(Class<?> type) {
        if (!type.isPrimitive()) return type;
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == boolean.class) return Boolean.class;
        if (type == double.class) return Double.class;
        if (type == float.class) return Float.class;
        if (type == char.class) return Character.class;
        if (type == byte.class) return Byte.class;
        if (type == short.class) return Short.class;
        // All eight other primitives are handled above, so only void reaches this line.
        return Void.class;
    }
}
