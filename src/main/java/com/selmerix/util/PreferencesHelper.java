/*
 * Wraps one private SharedPreferences file. Reads are synchronous, and writes go through apply, so
 * a new value is visible in memory at once while the disk write happens later.
 */
package com.selmerix.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One named SharedPreferences file.
 */
public class PreferencesHelper {

    private final SharedPreferences prefs;

    public PreferencesHelper(Context context, String name) {
        // Using the application context keeps this helper from holding an activity.
        prefs = context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public void remove(String key) {
        prefs.edit().remove(key).apply();
    }
}
