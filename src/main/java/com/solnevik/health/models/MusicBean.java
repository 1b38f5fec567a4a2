/*
 * Public pair of an audio file URL and its MD5, with no accessors.
 */
package com.solnevik.health.models;

public class MusicBean {

    /**
     * 音频文件地址
     */
    public String fileUrl;
    /**
     * 音频文件md5
     */
    public String fileMd5;


}
