package com.solnevik.health.utils;

/**
 * Small URL helpers.
 */
public final class UrlUtils {
    private UrlUtils() {
    }

    /** The id an address part ends with: "#/a/12" gives "12". */
    public static String extractId(String part) {
        String tail = part.substring(part.lastIndexOf('/') + 1);
        int end = 0;
        while (end < tail.length() && Character.isDigit(tail.charAt(end))) end++;
        return tail.substring(0, end);
    }
}
