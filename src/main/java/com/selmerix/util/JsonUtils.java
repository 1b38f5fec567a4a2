/*
 * Converts between objects and JSON with one shared Gson. The TypeToken overload keeps generic
 * types such as List<Foo>, which a Class cannot carry.
 */
package com.selmerix.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * Gson conversions; fromJson returns null for null or empty text.
 */
public class JsonUtils {

    /**
     * Gson instances are thread-safe, so one serves all callers.
     */
    private static final Gson gson = new Gson();

    public static String toJson(Object obj) {
        return gson.toJson(obj);
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        if (json == null || json.isEmpty()) return null;
        return gson.fromJson(json, cls);
    }

    public static <T> T fromJson(String json, TypeToken<T> type) {
        if (json == null || json.isEmpty()) return null;
        return gson.fromJson(json, type.getType());
    }
}
