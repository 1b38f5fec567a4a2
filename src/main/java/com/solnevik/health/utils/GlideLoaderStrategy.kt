/*
 * Turns one LoaderOptions into a Glide request and starts it into the target view. The options set
 * the placeholder and error images, one scale mode, the disk caching, an optional fixed size and
 * optional rounded corners. These become the default request options for the context's Glide
 * manager. Then the image source is picked and loaded with a small thumbnail. Pause and resume act
 * on the Glide requests of a live FragmentActivity, and clearMemoryCache clears the memory of the
 * Glide instance from the app context.
 */
package com.solnevik.health.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.support.v4.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.solnevik.health.AppContextHolder
import com.solnevik.imageloader.BaseImageLoaderStrategy
import com.solnevik.imageloader.LoaderOptions
import com.selmerix.util.DisplayUtil
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class GlideLoaderStrategy : BaseImageLoaderStrategy {

    override fun loadImage(context: Context, loaderOptions: LoaderOptions) {
        val requestOptions = RequestOptions()
        // Resource ids of zero or less mean no placeholder is set, and the same holds for the
        // error image below.
        if (loaderOptions.getPlaceholderResId() > 0) {
            requestOptions.placeholder(loaderOptions.getPlaceholderResId())
        }
        if (loaderOptions.getErrorResId() > 0) {
            requestOptions.error(loaderOptions.getErrorResId())
        }

        // The scale modes exclude each other. If both flags are set, center crop wins over circle
        // crop, and fitCenter is used when neither is set.
        if (loaderOptions.isCenterCrop()) {
            requestOptions.centerCrop()
        } else if (loaderOptions.isCircleCrop()) {
            requestOptions.circleCrop()
        } else {
            requestOptions.fitCenter()
        }

        if (loaderOptions.isSkipDiskCache()) {
            requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE)
        } else {
            requestOptions.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        }

        // Both sides must be positive to fix the decode size. If either is zero, Glide keeps its
        // default sizing for the target.
        if (loaderOptions.getHeight() > 0 && loaderOptions.getWidth() > 0) {
            requestOptions.override(loaderOptions.getWidth(), loaderOptions.getHeight())
        }

        if (loaderOptions.getCornerRadius() > 0) {
            // The radius is given in dp and converted to px here. The margin is 0, and the corner
            // type is mapped from the loader enum.
            requestOptions.transform(RoundedCornersTransformation(DisplayUtil.dpToPx(loaderOptions.getCornerRadius()), 0, getCornerType(loaderOptions.getCornerType())))
        }

        val builder: RequestBuilder<Drawable>
        val glide = Glide.with(context).applyDefaultRequestOptions(requestOptions)
        // Sources are tried in a fixed order: a file that exists, then a positive resource id,
        // then the URL. A missing file falls through to the next source.
        builder = if (loaderOptions.getFile() != null && loaderOptions.getFile()!!.exists()) {
            glide.load(loaderOptions.getFile()!!)
        } else if (loaderOptions.getResourceId() > 0) {
            //是否本地资源
            glide.load(loaderOptions.getResourceId())
        } else {
            //正常加载 默认
            glide.load(loaderOptions.getUrl())
        }

        // Loads a version at one tenth of the size first and shows it until the full image
        // arrives.
        builder.thumbnail(0.1f)
        // A destroyed activity gets no load into its view.
        if (context is FragmentActivity) {
            if (context.isDestroyed) return
        }

        builder.into(loaderOptions.getTargetView())


    }


    /**
     * Any value without its own branch, such as ALL, maps to all four corners.
     */
    private fun getCornerType(imageCornerType: LoaderOptions.ImageCornerType): RoundedCornersTransformation.CornerType {
        when (imageCornerType) {
            LoaderOptions.ImageCornerType.TOP -> return RoundedCornersTransformation.CornerType.TOP
            LoaderOptions.ImageCornerType.TOP_LEFT -> return RoundedCornersTransformation.CornerType.TOP_LEFT
            LoaderOptions.ImageCornerType.TOP_RIGHT -> return RoundedCornersTransformation.CornerType.TOP_RIGHT
            LoaderOptions.ImageCornerType.BOTTOM -> return RoundedCornersTransformation.CornerType.BOTTOM
            LoaderOptions.ImageCornerType.BOTTOM_LEFT -> return RoundedCornersTransformation.CornerType.BOTTOM_LEFT
            LoaderOptions.ImageCornerType.BOTTOM_RIGHT -> return RoundedCornersTransformation.CornerType.BOTTOM_RIGHT
            else -> return RoundedCornersTransformation.CornerType.ALL
        }
    }

    /**
     * Only FragmentActivity contexts are handled. Other contexts, and activities that are
     * finishing or destroyed, are left untouched. The same holds for resumeRequests.
     */
    override fun pauseRequests(context: Context) {
        if (context is FragmentActivity) {
            if (context.isDestroyed || context.isFinishing) {
                return
            }
            Glide.with(context).pauseRequests()
        }


    }

    override fun resumeRequests(context: Context) {
        if (context is FragmentActivity) {
            if (context.isDestroyed || context.isFinishing) {
                return
            }
            Glide.with(context).resumeRequests()
        }
    }

    override fun clearDiskCache() {
    }

    override fun clearMemoryCache() {
        Glide.get(AppContextHolder.getContext()).clearMemory()
    }

}
