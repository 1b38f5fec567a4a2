package com.solnevik.health.utils.helper;

import android.content.Context;
import android.net.Uri;

import com.jph.takephoto.app.TakePhoto;
import com.solnevik.health.AppContextHolder;

import java.io.File;

/**
 * Picks a picture through TakePhoto: a new photo from the camera into the cache, or one from the gallery.
 */
public final class PhotoHelper {
    private PhotoHelper() {
    }

    public static void pickImage(TakePhoto takePhoto, boolean fromCamera) {
        if (fromCamera) {
            Context context = AppContextHolder.getContext();
            File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
            takePhoto.onPickFromCapture(Uri.fromFile(new File(dir, "photo_" + System.currentTimeMillis() + ".jpg")));
        } else {
            takePhoto.onPickFromGallery();
        }
    }
}
