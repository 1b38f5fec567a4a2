/*
 * Keeps one static Context for code that has none of its own; getContext returns null until
 * setContext has run.
 */
package com.solnevik.health;

import android.content.Context;

/**
 * The application context, set once by HealthApplication.onCreate.
 */
public final class AppContextHolder {
    private static Context context;

    private AppContextHolder() {
    }

    static void setContext(Context appContext) {
        // Stores the application context, not the argument itself, so an Activity passed in is not
        // retained.
        context = appContext.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
