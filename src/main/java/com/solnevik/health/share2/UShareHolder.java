package com.solnevik.health.share2;

import android.content.Context;

public class UShareHolder {
    private static com.pince.ushare.core.ShareManager instance;

    private static Context appContext;

    private static com.pince.ushare.core.ShareConfig shareCallback;

    private UShareHolder() {
    }

    /**
     * The first call captures whatever init stored, so init must come first. Later init calls
     * never reach an instance that already exists.
     */
    public static synchronized com.pince.ushare.core.ShareManager getInstance() {
        if (instance == null) {
            instance = new com.pince.ushare.core.ShareManager(appContext, shareCallback);
        }
        return instance;
    }

    public static void init(Context context, com.pince.ushare.core.ShareConfig callback) {
        appContext = context;
        UShareHolder.shareCallback = callback;
    }

    public static com.pince.ushare.core.ShareConfig getShareCallback() {
        return UShareHolder.shareCallback;
    }
}
