package com.selmerix.core.reflect;

import com.selmerix.core.arch.BasePresenter;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Finds the presenter class a screen names as a type argument of one of its superclasses.
 */
public final class GenericTypeResolver {

    private GenericTypeResolver() {
    }

    /** The first BasePresenter subclass among the type arguments, from the class up; null if none. */
    @SuppressWarnings("unchecked")
    public static <P> Class<P> getPresenterClass(Class<?> cls) {
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                    if (arg instanceof Class && BasePresenter.class.isAssignableFrom((Class<?>) arg)) {
                        return (Class<P>) arg;
                    }
                }
            }
        }
        return null;
    }
}
