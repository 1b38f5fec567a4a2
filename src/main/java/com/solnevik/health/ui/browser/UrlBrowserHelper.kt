/*
 * Static WebView helpers. isHttpUrl checks a URL's scheme, redirectMethod intercepts two custom
 * in-page URLs, and fixLeakWebView tears a WebView down.
 */
package com.solnevik.health.ui.browser

import android.app.Activity
import android.net.Uri
import android.text.TextUtils
import android.view.ViewGroup
import android.webkit.WebView

import com.solnevik.health.ui.test.StartTestActivity

class UrlBrowserHelper {
    companion object {
        @JvmStatic
        fun isHttpUrl(raw: String?): Boolean {
            return !TextUtils.isEmpty(raw) && (raw?.startsWith("http://") ?: false || raw?.startsWith("https://") ?: false)
        }

        @JvmStatic
        fun redirectMethod(context: Activity, webView: WebView, url: String): Boolean {
            // True means handled here, false means neither marker occurs. Matching uses contains,
            // so a marker can sit anywhere in the URL.
            when {
                url.contains("healthloft://__goodday___onButtonClick") -> {
                    val code = Uri.parse(url).getQueryParameter("code")
                    // Code "100" opens StartTestActivity; any other value, including a missing
                    // code, finishes the activity.
                    if ("100" == code) {
                        //开始测试
                        StartTestActivity.start(context, true)
                    } else {
                        context.finish()
                    }
                    return true
                }
                url.contains("protocol://getuserinfo#userinfocallback") -> {
                    webView.loadUrl("javascript:userinfocallback(\"\")")
                    return true
                }
                else -> return false
            }
        }

        @JvmStatic
        fun fixLeakWebView(mWebView: WebView?) {
            // Detaches the view from its parent before stopping and destroying it. Null input does
            // nothing, and exceptions from destroy are swallowed.
            mWebView?.run {
                parent?.let {
                    (it as ViewGroup).removeView(this)
                }
                stopLoading()
                settings.javaScriptEnabled = false
                clearHistory()
                removeAllViews()
                try {
                    destroy()
                } catch (ignored: Throwable) {
                    //忽略销毁时的异常
                }
            }
        }
    }
}
