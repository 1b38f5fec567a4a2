package com.selmerix.util;

import android.os.SystemClock;

/**
 * Drops repeated taps: a click is allowed once per interval across the app.
 */
public class ClickFilter {

    private static final long INTERVAL = 500;
    private static long lastClickTime = -INTERVAL;

    public static synchronized boolean canClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < INTERVAL) return false;
        lastClickTime = now;
        return true;
    }
}
