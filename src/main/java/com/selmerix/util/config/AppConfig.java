package com.selmerix.util.config;

/**
 * The app's web (H5) page addresses, built from the server's base URL that the app sets at start
 * (setBaseUrl) and rebuilt by refresh after the server changes.
 */
public class AppConfig {

    private static String baseUrl = "";

    public AppConfig() {
        refresh();
    }

    public static void setBaseUrl(String url) {
        baseUrl = url == null ? "" : url.endsWith("/") ? url : url + "/";
        H5.build(baseUrl);
    }

    public void refresh() {
        H5.build(baseUrl);
    }

    public static class H5 {
        /** The body test result page. */
        public static String TEST_RESULT_URL = "h5/result";

        static void build(String base) {
            TEST_RESULT_URL = base + "h5/result";
        }
    }
}
