// Stand-in for TakePhoto's TakePhotoImpl: a plain device stand-in; each pick hands back a small JPEG it writes itself.
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class TakePhotoImpl implements TakePhoto {
    private static final String KEY_OUTPUT = "takephoto:outPutUri";
    private final Activity activity;
    private final TakeResultListener listener;
    private Uri outPutUri;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) outPutUri = savedInstanceState.getParcelable(KEY_OUTPUT);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable(KEY_OUTPUT, outPutUri);
    }

    /** The stand-in starts no camera or gallery screen, so no result comes back here. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        this.outPutUri = outPutUri;
        boolean isFile = outPutUri != null && "file".equals(outPutUri.getScheme()) && outPutUri.getPath() != null;
        deliver(isFile ? new File(outPutUri.getPath()) : newCacheFile("capture"), Color.rgb(0x42, 0xb2, 0x80));
    }

    @Override
    public void onPickFromGallery() {
        deliver(newCacheFile("gallery"), Color.rgb(0x99, 0x99, 0x99));
    }

    private File newCacheFile(String kind) {
        return new File(new File(activity.getCacheDir(), "takephoto"), kind + "_" + System.currentTimeMillis() + ".jpg");
    }

    /** Writes a solid-colour 240x240 JPEG to file, then reports it on the main thread as the picked image. */
    private void deliver(File file, int color) {
        Bitmap bitmap = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        String error = null;
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) error = "cannot create " + dir;
        if (error == null) {
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException e) {
                error = e.getMessage();
            }
        }
        bitmap.recycle();
        final String msg = error;
        TResult result = TResult.of(msg == null ? TImage.of(file.getAbsolutePath()) : null);
        // The outcome is posted straight from the pick call, while the library reports it only
        // after the camera or gallery screen comes back through onActivityResult.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (msg == null) listener.takeSuccess(result);
            else listener.takeFail(result, msg);
        });
    }
}
