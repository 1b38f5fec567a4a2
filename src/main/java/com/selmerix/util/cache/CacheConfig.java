package com.selmerix.util.cache;

import android.content.Context;

import java.io.File;

/**
 * Cache locations; the Application calls init before anything (Glide included) reads them.
 */
public class CacheConfig {

    /** The app's cache directory: the external one when mounted, else the internal one. */
    public static String cachePath;
    /** Glide's disk cache, under cachePath. */
    public static String IMAGE_CACHE_DIR;

    public static void init(Context context) {
        File dir = context.getExternalCacheDir();
        if (dir == null) dir = context.getCacheDir();
        cachePath = dir.getPath();
        IMAGE_CACHE_DIR = cachePath + File.separator + "image";
    }
}
