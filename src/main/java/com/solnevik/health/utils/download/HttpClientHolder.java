/*
 * Holds one OkHttpClient with default settings in an eager static instance;
 * getInstance().getClient() hands that same client to every caller.
 */
package com.solnevik.health.utils.download;

import okhttp3.OkHttpClient;

/**
 * [httpclient]
 */

public class HttpClientHolder {

    private static HttpClientHolder instance = new HttpClientHolder();

    private OkHttpClient client;

    public HttpClientHolder() {
        client = new OkHttpClient();
    }

    public static HttpClientHolder getInstance() {
        return instance;
    }

    public OkHttpClient getClient() {
        return client;
    }
}
