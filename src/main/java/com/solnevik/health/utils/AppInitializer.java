package com.solnevik.health.utils;

import com.selmerix.util.config.AppConfig;

/**
 * State the Application sets up at start: the H5 page config (refreshed by the splash screen).
 */
public final class AppInitializer {
    public static AppConfig appConfig;

    private AppInitializer() {
    }
}
