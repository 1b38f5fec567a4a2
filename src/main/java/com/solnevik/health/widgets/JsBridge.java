/*
 * Holds one JavaScriptModel builder that page script fills through getShareSubtitle; ComWebView
 * builds the model from it when asked.
 */
package com.solnevik.health.widgets;

import android.webkit.JavascriptInterface;

import com.solnevik.health.models.JavaScriptModel;

public class JsBridge {

    private JavaScriptModel.Builder builder = new JavaScriptModel.Builder();

    /**
     * Called from page script on a WebView thread, not the UI thread.
     */
    @JavascriptInterface
    public void getShareSubtitle(String subTitle){

        builder.setSubTitle(subTitle);
    }

    public JavaScriptModel.Builder getBuilder() {
        return builder;
    }
}
