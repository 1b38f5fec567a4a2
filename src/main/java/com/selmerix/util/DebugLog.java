package com.selmerix.util;

import android.util.Log;

import com.selmerix.util.debug.DebugFlags;

/**
 * Logcat lines written only while DebugFlags.DEBUG is on.
 */
public class DebugLog {

    public static void log(String tag, String msg) {
        if (DebugFlags.DEBUG) Log.d(tag, String.valueOf(msg));
    }

    public static void print(String msg) {
        log("DebugLog", msg);
    }
}
