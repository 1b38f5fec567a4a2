package com.selmerix.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.media.MediaScannerConnection;

/**
 * Media-store scans and the app's version name.
 */
public class MediaScanner {

    /**
     * Asks the media scanner to index the file, so it shows in the gallery.
     */
    public static void scanFile(Context context, String path) {
        if (context == null || path == null) return;
        MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{path}, null, null);
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
