package com.selmerix.util;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes bitmaps to files and frees them.
 */
public class BitmapFileWriter {

    /**
     * Writes the bitmap to path (PNG for a ".png" path, else JPEG at the given quality), making
     * the parent directories; recycles it afterwards when asked. Returns the path, or null when
     * there is no bitmap or the write fails.
     */
    public static String write(Bitmap bitmap, String path, int quality, boolean recycleAfter) {
        if (bitmap == null || bitmap.isRecycled() || path == null) return null;
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) parent.mkdirs();
        Bitmap.CompressFormat format = path.toLowerCase().endsWith(".png")
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            if (!bitmap.compress(format, quality, out)) return null;
            out.flush();
            return path;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            FileUtils.closeQuietly(out);
            if (recycleAfter) recycle(bitmap);
        }
    }

    public static void recycle(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) bitmap.recycle();
    }
}
