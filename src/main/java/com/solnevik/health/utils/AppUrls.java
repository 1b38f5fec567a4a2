package com.solnevik.health.utils;

import java.util.HashSet;
import java.util.Set;

/**
 * Pages of the app's server, built from its address by init (the Application calls it at start).
 */
public final class AppUrls {
    private AppUrls() {
    }

    public static void init(String serverUrl) {
        String base = serverUrl.endsWith("/") ? serverUrl : serverUrl + "/";
        WebUrls.baseUrl = base + "h5/";
        WebUrls.RETRY_URL = WebUrls.baseUrl;
        WebUrls.NATIVE_SHARE_URLS.clear();
        WebUrls.NATIVE_SHARE_URLS.add(base + "h5/result");
        Web.GOODS_HOME = base + "h5/goods";
    }

    public static class Web {
        /** The shop's home page (the goods tab). */
        public static String GOODS_HOME = "";
    }

    public static class WebUrls {
        /** The articles' page; an article is baseUrl + "#/a/<id>". */
        public static String baseUrl = "";
        /** Loaded again when a page failed. */
        public static String RETRY_URL = "";
        /** Pages shared through the app's own share card. */
        public static final Set<String> NATIVE_SHARE_URLS = new HashSet<>();
    }
}
