/*
 * Describes a photo by URL, pixel height and width, and an optional thumbnail, as an immutable
 * object created only through its nested Builder.
 */
package com.solnevik.health.models;

/**
 * @name 照片信息
 */

public final class PhotoInfo {
    private final int height;
    private final String url;
    private final String thumbnail;
    private final int width;


    /**
     * Private, so build() is the only way to create an instance; it copies all four Builder values
     * once.
     */
    private PhotoInfo(Builder builder) {
        this.height = builder.height;
        this.width = builder.width;
        this.url = builder.url;
        this.thumbnail = builder.thumbnail;
    }


    public int getHeight() {
        return height;
    }


    public String getThumbnail() {
        return thumbnail;
    }

    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    public static class Builder {
        private final int height;
        private String thumbnail;
        private final String url;
        private final int width;

        /**
         * Argument order is url, height, width; both sizes are int, so swapping them compiles
         * without error.
         */
        public Builder(String url, int height, int width) {
            this.url = url;
            this.height = height;
            this.width = width;

        }

        /**
         * Each call returns a new PhotoInfo from the Builder's current values; thumbnail is null
         * if thumbnail() was never called.
         */
        public PhotoInfo build() {
            return new PhotoInfo(this);
        }

        public Builder thumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
            return this;
        }
    }
}
