/*
 * Collects the settings of one image request through chained setters; each setter stores a value
 * and returns the same object. into() records the target view and passes this object to
 * ImageLoaderUtil.getInstance().loadOptions, and the loader reads the settings back through the
 * getters. Unset fields keep Java defaults: 0 for the resource ids, sizes and radius, false for
 * the flags and null for url and file, with ALL as the corner type.
 */
package com.solnevik.imageloader;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.widget.ImageView;

import java.io.File;

/**
 * 图片加载参数: built by ImageLoaderUtil.with(context), loaded by into(view).
 */
public class LoaderOptions {
    /**
     * The corners that transform() rounds.
     */
    public enum ImageCornerType {ALL, TOP, TOP_LEFT, TOP_RIGHT, BOTTOM, BOTTOM_LEFT, BOTTOM_RIGHT}

    private final Context context;
    private String url;
    private File file;
    private int resourceId;
    private int placeholderResId;
    private int errorResId;
    private boolean centerCrop;
    private boolean circleCrop;
    private boolean skipDiskCache;
    private int width;
    private int height;
    private float cornerRadius;
    private ImageCornerType cornerType = ImageCornerType.ALL;
    private ImageView targetView;

    public LoaderOptions(Context context) {
        this.context = context;
    }

    public LoaderOptions load(String url) {
        this.url = url;
        return this;
    }

    public LoaderOptions load(File file) {
        this.file = file;
        return this;
    }

    /**
     * The three load overloads set separate fields and leave the others as they were.
     */
    public LoaderOptions load(@DrawableRes int resourceId) {
        this.resourceId = resourceId;
        return this;
    }

    public LoaderOptions placeholder(@DrawableRes int resId) {
        this.placeholderResId = resId;
        return this;
    }

    public LoaderOptions error(@DrawableRes int resId) {
        this.errorResId = resId;
        return this;
    }

    public LoaderOptions centerCrop() {
        this.centerCrop = true;
        return this;
    }

    public LoaderOptions circleCrop() {
        this.circleCrop = true;
        return this;
    }

    public LoaderOptions skipDiskCache() {
        this.skipDiskCache = true;
        return this;
    }

    /**
     * Stored as given, and read back through getWidth and getHeight.
     */
    public LoaderOptions override(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    /** The defaults for cover images: cropped to fill the view. */
    public LoaderOptions applyDefaultOptions() {
        // Same as centerCrop(), and returns this for chaining.
        return centerCrop();
    }

    /** Rounded corners, radius in dp. */
    public LoaderOptions transform(float cornerRadius, ImageCornerType cornerType) {
        this.cornerRadius = cornerRadius;
        // Both values are stored together; cornerType replaces the default ALL.
        this.cornerType = cornerType;
        return this;
    }

    public LoaderOptions build() {
        // Returns this object itself, so setters called after build() still change it.
        return this;
    }

    public void into(ImageView view) {
        this.targetView = view;
        // into() must come last, because it is the call that hands the options to the loader.
        ImageLoaderUtil.getInstance().loadOptions(context, this);
    }

    public String getUrl() {
        return url;
    }

    public File getFile() {
        return file;
    }

    public int getResourceId() {
        return resourceId;
    }

    public int getPlaceholderResId() {
        return placeholderResId;
    }

    public int getErrorResId() {
        return errorResId;
    }

    public boolean isCenterCrop() {
        return centerCrop;
    }

    public boolean isCircleCrop() {
        return circleCrop;
    }

    public boolean isSkipDiskCache() {
        return skipDiskCache;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public float getCornerRadius() {
        return cornerRadius;
    }

    public ImageCornerType getCornerType() {
        return cornerType;
    }

    public ImageView getTargetView() {
        return targetView;
    }
}
