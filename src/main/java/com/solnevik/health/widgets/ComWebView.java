/*
 * Configures a WebView for script-driven pages and forwards page events to one optional
 * LoadingListener. Each constructor applies the same settings, registers a JsBridge under the
 * JavaScript name healthloft and installs a page client and a chrome client; these clients pass
 * URL overrides, title, progress, page start and finish, and main-frame errors to the listener.
 * setJavaScriptInterfaceCallBack turns what the page has pushed into the bridge into a
 * JavaScriptModel. destroy detaches the client, turns JavaScript off and removes the bridge before
 * the platform teardown, and UrlArgument carries a URL and title through a Parcel.
 */
package com.solnevik.health.widgets;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.solnevik.health.models.JavaScriptModel;
import com.selmerix.util.Callback;

public class ComWebView extends WebView {

    /**
     * Created by initSettings and exposed to page script; setJavaScriptInterfaceCallBack reads the
     * values the page has set on it.
     */
    private JsBridge            bridge;
    /**
     * Optional: while it is null, every client callback falls back to the platform default or does
     * nothing.
     */
    private LoadingListener     loadingListener;

    public ComWebView(Context context) {
        super(context);
        // Each constructor calls a different super constructor instead of chaining to another one,
        // so each must apply the settings itself.
        initSettings();
    }

    public ComWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSettings();
    }

    public ComWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSettings();
    }

    @TargetApi(21)
    public ComWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initSettings();
    }

    /**
     * Public and callable again: a second call registers a new JsBridge under the same name, and
     * the values gathered by the old bridge are no longer read.
     */
    @SuppressLint({"AddJavascriptInterface", "SetJavaScriptEnabled"})
    public void initSettings() {

        WebSettings webSettings = getSettings();

        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        // Both forms of zoom are off and text zoom is fixed at 100 percent, so the page is shown
        // at its own scale.
        webSettings.setTextZoom(100);

        bridge = new JsBridge();
        // Page script reaches the bridge as window.healthloft, and only its methods marked
        // @JavascriptInterface can be called.
        addJavascriptInterface(bridge, "healthloft");
        setWebViewClient(new PageClient());
        setWebChromeClient(new ChromeClient());

    }

    /**
     * 接口代理
     */
    public void setJavaScriptInterfaceCallBack(Callback<JavaScriptModel> callback) {

        // A null callback is ignored; otherwise it is called once, synchronously, with a model
        // built from whatever the page has set on the bridge so far.
        if (bridge == null || callback == null) {
            return;
        }
        callback.onResult(bridge.getBuilder().build());
    }

    @Override
    public void destroy() {
        // The client is cleared, JavaScript is turned off and the interface is removed before
        // super.destroy, which ends the WebView; the view must not be used after this.
        setWebViewClient(null);
        getSettings().setJavaScriptEnabled(false);
        removeJavascriptInterface("healthloft");

        removeAllViewsInLayout();
        removeAllViews();
        super.destroy();
    }

    public void setWebViewLoadingListener(LoadingListener listener){

        // Replaces any earlier listener; passing null stops all forwarding.
        loadingListener = listener;
    }

    /**
     * Forwards the page title and the load progress (0 to 100) to the listener after the platform
     * handling.
     */
    private class ChromeClient extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView webView, String title) {
            super.onReceivedTitle(webView, title);

            if(loadingListener != null){

                loadingListener.onTitleReceived(title);
            }
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);

            if(loadingListener != null){
                loadingListener.onProgress(newProgress);
            }
        }
    }

    private class PageClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Only this String overload asks the listener; if it returns true, the host has
            // handled the URL and the WebView does not load it.
            if(loadingListener != null){

               return loadingListener.shouldOverrideUrl(view, url);
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
            // This overload keeps the platform default and does not ask the listener.
            return super.shouldOverrideUrlLoading(webView, request);
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);

        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);

        }

        /** Called for a failed main-frame load (the platform forwards the request overload above here). */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Unlike the other callbacks, this one skips super and only reports the failing URL.
            if (loadingListener != null) loadingListener.onReceivedError(view, failingUrl);
        }

        @Nullable
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
            return super.shouldInterceptRequest(webView, request);
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            // Network image loading is switched back on when the page finishes, before the
            // listener is told.
            if (null!=webView) {
                webView.getSettings().setBlockNetworkImage(false);
            }

            if(loadingListener != null){
                loadingListener.onPageFinished(webView, url);
            }
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            super.onPageStarted(webView, url, favicon);

            if(loadingListener != null){

                loadingListener.onPageStarted(webView, url,favicon);
            }
        }


    }

    /**
     * Receives the events that ComWebView's clients forward; only onReceivedError has a default
     * body, so implementers may leave it out.
     */
    public interface LoadingListener {


        boolean shouldOverrideUrl(WebView webView, String url);
        void onTitleReceived(String title);
        void onProgress(int progress);
        void onPageStarted(WebView webView, String url, Bitmap favicon);
        void onPageFinished(WebView webView, String url);
        /** The page could not be loaded; onPageFinished still follows. */
        default void onReceivedError(WebView webView, String url) {
        }
    }

    /**
     * Parcelable pair of URL and title, either of which may be null; the Parcel constructor must
     * read the fields in the same order writeToParcel writes them, url first.
     */
    public final static class UrlArgument implements Parcelable {

        public static final Parcelable.Creator<UrlArgument> CREATOR = new Parcelable.Creator<UrlArgument>() {
            public UrlArgument createFromParcel(Parcel in) {
                return new UrlArgument(in);
            }

            public UrlArgument[] newArray(int size) {
                return new UrlArgument[size];
            }
        };
        public final String url;
        public final String title;

        public UrlArgument(String url, String title) {

            this.url = url;
            this.title = title;

        }

        private UrlArgument(Parcel parcel) {
            this.url = parcel.readString();
            this.title = parcel.readString();
        }

        @Override
        public int describeContents() {
            // The contents hold no file descriptors, so no flags are set.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

            dest.writeString(url);
            dest.writeString(title);
        }

    }

}
