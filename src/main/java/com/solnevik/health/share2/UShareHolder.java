/*
 * Static holder that lazily builds one ShareManager from the context and config passed to init.
 * Call init before the first getInstance: the manager is built once with the values present then,
 * and later init calls change only what getShareCallback returns.
 */
package com.solnevik.health.share2;

import android.content.Context;

import com.pince.ushare.core.ShareConfig;
import com.pince.ushare.core.ShareManager;

public class UShareHolder {
    private static ShareManager instance;

    private static Context appContext;

    private static ShareConfig shareCallback;

    private UShareHolder() {
    }

    public static synchronized ShareManager getInstance() {
        if (instance == null) {
            instance = new ShareManager(appContext, shareCallback);
        }
        return instance;
    }

    public static void init(Context context, ShareConfig callback) {
        appContext = context;
        UShareHolder.shareCallback = callback;
    }

    public static ShareConfig getShareCallback() {
        return UShareHolder.shareCallback;
    }
}
