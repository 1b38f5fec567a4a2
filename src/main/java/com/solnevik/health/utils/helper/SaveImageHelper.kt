/*
 * Asks the user to confirm saving a remote image, then stores it as a JPEG under the camera folder
 * of external storage. The dialog's confirm action passes the URL to saveUrl, where Glide decodes
 * it into a bitmap. saveBitmap then writes the file, scans it into the media store and shows a
 * toast.
 */
package com.solnevik.health.utils.helper

import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import android.text.TextUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.selmerix.util.BitmapFileWriter
import com.selmerix.util.MediaScanner
import com.selmerix.util.ToastUtils
import com.solnevik.health.R
import com.solnevik.health.utils.DialogUtils
import com.solnevik.health.utils.RxUtils
import rx.functions.Action1
import rx.functions.Func1
import java.io.File
import java.lang.ref.WeakReference

class SaveImageHelper {

    companion object {

        @JvmStatic
        fun showConfirmDeleteDialog(
            weakReference: WeakReference<Context>,
            url: String
        ) {
            // If the context has already been collected, no dialog is shown and nothing is saved.
            weakReference.get()?.let { context ->
                RxUtils.subscribeIoIgnore(DialogUtils.showDialog(context, R.string.save_img_title, R.string.ok, R.string.cancel,
                    {
                        saveUrl(context, url)
                    }, {

                    }))
            }
        }


        /**
         * 保存图片到 sd
         */
        @JvmStatic
        private fun saveUrl(context: Context, path: String?) {
            // Null or empty URLs are dropped before Glide is asked to load anything.
            if (TextUtils.isEmpty(path)) {
                return
            }
            Glide.with(context)
                    .asBitmap()
                    .load(path)
                    .into(object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            saveBitmap(context, resource)
                        }

                    })

        }

        @JvmStatic
        fun saveBitmap(context: Context, bitmap: Bitmap?) {
            // The path is built from the external storage root, giving for example
            // <root>/DCIM/Camera/<current millis>.jpg. Each save gets a new name unless two saves
            // fall in the same millisecond.
            RxUtils.subscribeMapped(Environment.getExternalStorageDirectory().toString() + File.separator +
                    Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator +
                    System.currentTimeMillis() + ".jpg",
                    Func1 {
                        // Writes at quality 100; the result of this step is what the next step
                        // hands to the media scanner.
                        BitmapFileWriter.write(bitmap, it, 100, false)
                    },
                    Action1 {
                        // Scanning makes the new file visible to gallery apps.
                        MediaScanner.scanFile(context, it)
                        ToastUtils.show(context, "保存成功")
                    })
        }
    }

}
