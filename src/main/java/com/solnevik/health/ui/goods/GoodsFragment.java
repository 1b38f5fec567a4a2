/*
 * Shows the goods section as a web page, with setViewData loading the goods home URL. A loading
 * listener switches the empty layout between its loading and hidden states. On each finished page,
 * it also updates the toolbar icon and posts a ScrollEvent depending on whether the URL is the
 * home one. atHome and navigatedBack carry this state between page loads.
 */
package com.solnevik.health.ui.goods;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.solnevik.health.R;
import com.solnevik.health.callback.ConditionCheck;
import com.solnevik.health.databinding.FragmentGoodsBinding;
import com.solnevik.health.models.event.ScrollEvent;
import com.solnevik.health.ui.browser.UrlBrowserHelper;
import com.solnevik.health.utils.AppUrls;
import com.solnevik.health.widgets.ComWebView;
import com.solnevik.widget.EmptyLayout;
import com.solnevik.talkingdata.annotation.Page;
import com.selmerix.core.BaseTitleFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>
 * 功能描述 商品
 */

@Page(titleRes = R.string.main_tab_name_goods)
public class GoodsFragment extends BaseTitleFragment<GoodsPresenter, FragmentGoodsBinding> implements ConditionCheck, GoodsContract.View {

    private boolean atHome = true;
    /**
     * This flag is set once the back icon has been shown for the current trip away from home. It
     * keeps the icon and ScrollEvent(false) from being repeated on deeper pages.
     */
    private boolean navigatedBack = false;

    private ComWebView.LoadingListener webViewListener = new ComWebView.LoadingListener() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // getEmptyLayout may return null, so both state changes are guarded.
            if (getEmptyLayout() != null) {
                getEmptyLayout().setErrorType(EmptyLayout.NETWORK_LOADING);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (getEmptyLayout() != null) {
                getEmptyLayout().setErrorType(EmptyLayout.HIDE_LAYOUT);
            }
            updateNavigation(view, url);
        }

        @Override
        public void onTitleReceived(String title) {
        }

        @Override
        public boolean shouldOverrideUrl(WebView view, String url) {
            if (TextUtils.isEmpty(url)) {
                return false;
            }
            // This pseudo-URL is answered in the page by running userinfocallback with an empty
            // string argument. Returning true stops the WebView from navigating to it.
            if (url.contains("protocol://getuserinfo#userinfocallback")) {
                binding.webView.loadUrl("javascript:userinfocallback(\"\")");
                return true;
            }
            return false;
        }

        @Override
        public void onProgress(int newProgress) {

        }
    };

    private void updateNavigation(WebView view, String url) {
        // Example: a non-home page finishing with history and the flag false shows the back icon,
        // posts ScrollEvent(false) and sets the flag, while a second inner page changes nothing. A
        // URL containing GOODS_HOME clears the icon, resets the flag and posts ScrollEvent(true)
        // on every finish. A null or empty URL counts as not home.
        atHome = !TextUtils.isEmpty(url) && url.contains(AppUrls.Web.GOODS_HOME);
        // 非首页并且可以返回
        if (!atHome && view.canGoBack() && !navigatedBack) {
            toolbar.setNavigationIcon(getBackIcon());
            EventBus.getDefault().post(new ScrollEvent(false));
            navigatedBack = true;
        } else if (atHome) {
            toolbar.setNavigationIcon(null);
            navigatedBack = false;
            EventBus.getDefault().post(new ScrollEvent(true));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods;
    }

    @Override
    protected void initWidgets(View view) {
        super.initWidgets(view);
        binding.webView.setWebViewLoadingListener(webViewListener);
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        binding.webView.loadUrl(AppUrls.Web.GOODS_HOME);
    }

    @Override
    protected void onRetryLoading() {
        super.onRetryLoading();
        // Reloads the home URL first, then clears the WebView cache, including disk files.
        binding.webView.loadUrl(AppUrls.Web.GOODS_HOME);
        binding.webView.clearCache(true);
    }

    @Override
    public boolean isReady() {
        // Returns true after going back one page, and false when there is no history or no binding
        // yet.
        if (binding != null && binding.webView.canGoBack()) {
            binding.webView.goBack();
            return true;
        }
        return false;
    }

    @Override
    protected int getTitleRes() {
        return R.string.main_tab_name_goods;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Keeps the WebView's own pause and resume state in step with the fragment.
        WebView webView = binding.webView;
        if (null != webView) {
            webView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        WebView webView = binding.webView;
        if (null != webView) {
            webView.onPause();
        }
    }

    @Override
    public void onDestroy() {
        // The listener field is dropped and the WebView is handed to
        // UrlBrowserHelper.fixLeakWebView before super.onDestroy runs.
        if (binding != null) {
            webViewListener = null;
            UrlBrowserHelper.fixLeakWebView(binding.webView);
        }
        super.onDestroy();
    }

}
