// Stand-in for the pince ushare wrapper's ShareConfig: the app's share settings and the result hook.
package com.pince.ushare.core;

import android.util.Log;

public abstract class ShareConfig {
    /** methodName is the UMShareListener method that ended the share: onResult, onError or onCancel. */
    public void onShareResult(String methodName) {
        Log.d("ShareConfig", "share result: " + methodName);
    }

    public abstract String getAppId();
}
