/*
 * Share configuration that fixes the app id and, after the parent handles a share result, saves
 * the reported method name in AppPrefs.
 */
package com.solnevik.health.share2;

import com.pince.ushare.core.ShareConfig;
import com.solnevik.health.utils.AppPrefs;

public class UShareConfig extends ShareConfig {

    @Override
    public void onShareResult(String methodName) {
        super.onShareResult(methodName);
        AppPrefs.getInstance().setUmengToken(methodName);
    }

    @Override
    public String getAppId() {
        return "com.solnevik.health";
    }
}
