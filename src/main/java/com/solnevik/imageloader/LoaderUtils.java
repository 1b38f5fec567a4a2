/*
 * Static argument check: checkNotNull throws NullPointerException with the given message on null,
 * otherwise returns the value.
 */
package com.solnevik.imageloader;

/**
 * Argument checks for the image loader.
 */
public final class LoaderUtils {
    private LoaderUtils() {
    }

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
