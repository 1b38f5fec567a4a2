package com.selmerix.util;

/**
 * Delivers one result.
 */
public interface Callback<T> {
    void onResult(T t);
}
