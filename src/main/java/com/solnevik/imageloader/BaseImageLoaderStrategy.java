package com.solnevik.imageloader;

import android.content.Context;

/**
 * 图片加载策略: the library behind ImageLoaderUtil (Glide in the app).
 */
public interface BaseImageLoaderStrategy {
    void loadImage(Context context, LoaderOptions loaderOptions);

    void pauseRequests(Context context);

    void resumeRequests(Context context);

    void clearDiskCache();

    void clearMemoryCache();
}
