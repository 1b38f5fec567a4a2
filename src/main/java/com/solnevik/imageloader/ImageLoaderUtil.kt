/*
 * Holds one process-wide loader strategy and forwards image requests and cache clearing to it.
 * with creates a new LoaderOptions for each request. Until setImageLoader receives a non-null
 * strategy, loadOptions and both cache clears do nothing.
 */
package com.solnevik.imageloader

import android.content.Context
import android.support.annotation.NonNull

/**图片加载管理类，缓存、加载器管理
 *
 */
class ImageLoaderUtil private constructor() {

    /**
     * Null until a strategy is set; because the setter ignores null, a set strategy cannot be
     * cleared.
     */
    private var loader: BaseImageLoaderStrategy? = null

    companion object {

        //单例模式 静态内部类持有
        @JvmStatic
        fun getInstance(): ImageLoaderUtil {
            // The holder object creates the single instance once, on first access.
            return SingletonHolder.INSTANCE
        }
    }

    fun setImageLoader(loader: BaseImageLoaderStrategy?) {
        if (null != loader) this.loader = loader
    }

    /**
     * 创建加载参数
     *
     * @param context 上下文
     */
    fun with(@NonNull context: Context): LoaderOptions {
        return LoaderOptions(context)
    }

    /**
     * setImageLoader must be called first, or the request is silently dropped.
     */
    fun loadOptions(context: Context, loadOptions: LoaderOptions) {
        if (null != this.loader) {
            loader!!.loadImage(LoaderUtils.checkNotNull(context, "context is null"), loadOptions)
        }
    }

    /**
     * 清除内存缓存
     */
    fun clearMemoryCache() {
        if (null != this.loader) {
            this.loader!!.clearMemoryCache()
        }
    }

    /**
     * 清除本地缓存
     */
    fun clearDiskCache() {
        if (null != this.loader) {
            this.loader!!.clearDiskCache()
        }
    }

    private object SingletonHolder {
        val INSTANCE = ImageLoaderUtil()
    }

}
