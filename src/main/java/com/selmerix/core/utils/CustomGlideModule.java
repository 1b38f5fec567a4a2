/*
 * Sets up the app-wide Glide instance before its first use. Memory cache and bitmap pool sizes
 * start from Glide's own calculator and are then raised, the disk cache gets a fixed directory and
 * size, and the decode format depends on how capable the device is. All of this goes into the
 * builder in one pass.
 */
package com.selmerix.core.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;
import com.selmerix.util.DeviceUtil;
import com.selmerix.util.cache.CacheConfig;

@GlideModule
public class CustomGlideModule extends AppGlideModule {

    @SuppressLint("CheckResult")
    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        // The calculator sizes the memory cache to hold two screens' worth of pixels. Both sizes
        // are then raised by 10%: a 20,000,000-byte estimate becomes (int) 22,000,000.
        MemorySizeCalculator defaultSize = new MemorySizeCalculator.Builder(context).setMemoryCacheScreens(2f).build();
        int memoryCacheSize = defaultSize.getMemoryCacheSize();
        int bitmapPoolSize = defaultSize.getBitmapPoolSize();
        memoryCacheSize = (int) (1.1 * memoryCacheSize);
        bitmapPoolSize = (int) (1.1 * bitmapPoolSize);
//此处可以控制下内存和BitmapPool的大小
        //设置内存缓存大小 LruResourceCache
        builder.setMemoryCache(new LruResourceCache(memoryCacheSize));
        //按计算出的第二个尺寸设置缓存池大小
        builder.setBitmapPool(new LruBitmapPool(bitmapPoolSize));
        //设置磁盘缓存大小250Mb
        // 250 * 1024 * 1024 = 262,144,000 bytes, which still fits in an int.
        builder.setDiskCache(new DiskLruCacheFactory(CacheConfig.IMAGE_CACHE_DIR, 250 * 1024 * 1024));
        DecodeFormat decodeFormat;
        // High-end devices decode at 4 bytes per pixel and keep full color with alpha. Other
        // devices prefer 2-byte RGB_565, which halves bitmap memory but drops alpha where the
        // format allows it.
        if (DeviceUtil.isHighEndDevice(context)) {
            decodeFormat = DecodeFormat.PREFER_ARGB_8888;
        } else {
            decodeFormat = DecodeFormat.PREFER_RGB_565;
        }
        // The option calls below ignore their return values and rely on this fresh, unlocked
        // options object being changed in place, which is why the CheckResult lint warning is
        // suppressed.
        RequestOptions requestOptions = new RequestOptions();
        //对加载出来的图片生效
        requestOptions.format(decodeFormat);
        // Hardware bitmaps came with API 26, so this guard applies only from that level, where it
        // keeps decoded bitmaps in a software config.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requestOptions.disallowHardwareConfig();
        }
        //设置全局请求Option
        builder.setDefaultRequestOptions(requestOptions);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // False stops Glide from scanning the manifest for older-style module declarations, so
        // this annotated module is the only configuration source.
        return false;
    }
}
