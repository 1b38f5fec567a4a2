package com.solnevik.health.ui.browser;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;

import com.pince.ushare.UShareManager;
import com.solnevik.health.R;
import com.solnevik.health.databinding.ActivityBrowserBinding;
import com.solnevik.health.models.BrowserParams;
import com.solnevik.health.utils.AppUrls;
import com.solnevik.health.utils.MineNavigator;
import com.solnevik.health.utils.helper.SaveImageHelper;
import com.solnevik.health.utils.helper.ShareHelper;
import com.solnevik.health.utils.user.BrowserLauncher;
import com.solnevik.health.widgets.ComWebView;
import com.solnevik.widget.EmptyLayout;
import com.solnevik.widget.empty.EmptyLayoutBuilder;
import com.selmerix.core.arch.BaseBindMvpActivity;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * description:
 * 浏览器
 */
public class BrowserActivity extends BaseBindMvpActivity<BrowserPresenter, ActivityBrowserBinding> implements IBrowserContact.IBrowserView {

    public static final String EXTRA_TOOL_BAR_VISIBLE = ":tool_bar_visible";
    public static final String EXTRA_SHARE_VISIBLE = ":share_visible";
    public static final String EXTRA_COLLECT_VISIBLE = ":collect_visible";
    public static final String EXTRA_KEY_COLLECTED = ":key_collected";
    public static final String EXTRA_URL_KEY = ":url_key";
    public static final String EXTRA_URL_TITLE = ":url_title";
    public static final String EXTRA_ARTICLE_ID = ":key_articleId";
    private static final String TAG = "BrowserActivity";
    public final static String URL_ARGUMENTS_KEY = TAG + "_Url_Arguments";

    private MenuItem shareItem;
    private MenuItem collectItem;


    private EmptyLayout emptyLayout;
    private boolean loadFailed;

    /**
     * @param params  {@link BrowserParams}
     */
    public static void start(@NonNull Context context, @NonNull BrowserParams params) {
        context.startActivity(createIntent(context, params));
    }

    public static Intent createIntent(Context context, BrowserParams params) {
        Intent intent = new Intent(context, params.targetClazz);
        intent.putExtra(EXTRA_URL_KEY, params.url);
        intent.putExtra(EXTRA_SHARE_VISIBLE, params.sharable);
        intent.putExtra(EXTRA_TOOL_BAR_VISIBLE, params.hideToolbar);
        intent.putExtra(EXTRA_URL_TITLE, params.title);
        intent.putExtra(EXTRA_KEY_COLLECTED, params.isCollect);
        intent.putExtra(EXTRA_ARTICLE_ID, params.articled);
        intent.putExtra(EXTRA_COLLECT_VISIBLE, params.canCollect);
        // Arguments are attached only when present and non-empty.
        if (params.args != null && !params.args.isEmpty())
            intent.putParcelableArrayListExtra(URL_ARGUMENTS_KEY, params.args);
        return intent;
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.activity_browser;
    }

    @Override
    protected void initWidgets(View contentView) {
        super.initWidgets(contentView);

        mBinding.webView.setWebViewLoadingListener(webViewListener);

        // The empty layout is created only once. Retry loads the fixed retry URL, not the page
        // that failed.
        if (emptyLayout == null)
            emptyLayout = new EmptyLayoutBuilder(getActivityContext()).attachTo(mBinding.container).setRetryListener(v -> mBinding.webView.loadUrl(AppUrls.WebUrls.RETRY_URL)).build();

        mBinding.webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Long-pressing an image opens a save dialog for its URL. Returning false for any
                // other target keeps the default long-press handling.
                WebView.HitTestResult result = mBinding.webView.getHitTestResult();
                if (result == null) {
                    return false;
                }
                int type = result.getType();
                if (type == WebView.HitTestResult.IMAGE_TYPE || type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    String url = result.getExtra();
                    WeakReference<Context>  reference =  new WeakReference<Context>(getActivityContext());
                    SaveImageHelper.showConfirmDeleteDialog(reference,url);
                    return true;
                }
                return false;
            }
        });

        // The presenter's title wins; onTitleReceived uses the page title only when this one is
        // empty.
        setTitle(presenter.getTitle());

    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        loadUrlWithArguments(presenter.getUrl(), presenter.getArgList());
    }

    /**
     * Each argument becomes one query parameter, with item.url as the name and item.title as the
     * value. An argument named a with value 1 adds a=1, encoded by Uri.Builder. Entries with an
     * empty name or a null value are skipped.
     */
    public void loadUrlWithArguments(String url, List<ComWebView.UrlArgument> arguments) {
        Uri.Builder builder = Uri.parse(url).buildUpon();
        if (arguments != null) {
            for (ComWebView.UrlArgument item : arguments) {
                if (item.url != null && !item.url.isEmpty()
                        && item.title != null) {
                    builder.appendQueryParameter(item.url, item.title);
                }
            }
        }
        Uri finalUri = builder.build();
        mBinding.webView.loadUrl(finalUri.toString());
    }


    private ComWebView.LoadingListener webViewListener = new ComWebView.LoadingListener() {
        @Override
        public void onPageStarted(WebView wv, String url, Bitmap favicon) {
            // Marks the page as unfinished, so share does nothing until onPageFinished.
            presenter.setLoading(true);
            presenter.setPageFinish(false);
            loadFailed = false;
            if (emptyLayout != null) {
                emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
            }
        }

        @Override
        public void onPageFinished(WebView wv, String url) {
            presenter.setPageFinish(true);
            // Collect state is resolved for every finished page, so navigating inside the WebView
            // updates the menu.
            collectByUrl(url);
            if (emptyLayout != null && !loadFailed) {
                emptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
            }
        }

        @Override
        public void onReceivedError(WebView wv, String url) {
            loadFailed = true;
            if (emptyLayout != null) {
                emptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
            }
        }

        @Override
        public void onProgress(int progress) {

        }

        @Override
        public boolean shouldOverrideUrl(WebView wv, String url) {
            boolean redirect = UrlBrowserHelper.redirectMethod(getActivityContext(), mBinding.webView, url);
            // redirectMethod runs even for empty URLs. Loading is taken over only when the URL is
            // non-empty and the helper redirected it; otherwise the WebView loads it.
            return !TextUtils.isEmpty(url) && redirect;
        }

        @Override
        public void onTitleReceived(String title) {
            if (TextUtils.isEmpty(presenter.getTitle())) {
                setTitle(title);
            }
        }
    };


    /**
     * Acts only while the collect menu is visible. A URL with an article id above -1 fetches its
     * collect state; otherwise collecting is disabled and the menu is rebuilt.
     */
    private void collectByUrl(String url) {
        if (presenter == null || !presenter.getCollectMenuVisible()) return;
        int articleId = presenter.regularArticleId(url);
        if (articleId > -1) {
            applyCollectIndex(articleId);
        } else {
            presenter.setCanCollect(false);
            invalidateOptionsMenu();
        }
    }

    private void applyCollectIndex(int articleId) {
        presenter.setExternalId(articleId);
        presenter.fetchCollectInfo();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (mBinding.webView != null) {
            mBinding.webView.onResume();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        if (mBinding.webView != null) {
            mBinding.webView.onPause();
        }
    }

    @Override
    public void onDestroy() {
        if (mBinding != null) {
            // WebView cleanup runs before super.onDestroy.
            UrlBrowserHelper.fixLeakWebView(mBinding.webView);
        }
        UShareManager.release(this);
        super.onDestroy();

    }

    @Override
    protected boolean isToolBarEnable() {
        return presenter.getShowToolbar();
    }

    /** The share and collect items are the options menu, shown in the toolbar. */
    @Override
    protected void setupToolbar(Toolbar bar) {
        super.setupToolbar(bar);
        setSupportActionBar(bar);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return onMenuItemClick(item) || super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_browser, menu);
        this.shareItem = menu.findItem(R.id.action_share);
        this.collectItem = menu.findItem(R.id.action_collect);
        updateMenuState();
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        updateMenuState();
        // Relies on onCreateOptionsMenu having assigned the menu items first.
        collectItem.setIcon(presenter.isCollect() ? R.drawable.ic_collect_done : R.drawable.ic_collect);
        return super.onPrepareOptionsMenu(menu);
    }

    private void updateMenuState() {
        shareItem.setEnabled(presenter.getSharable());
        shareItem.setVisible(presenter.getSharable());

        collectItem.setVisible(presenter.getCanCollect());
        collectItem.setEnabled(presenter.getCanCollect());
    }

    @Override
    public void collect(boolean isCollect) {
        // Rebuilding the menu runs onPrepareOptionsMenu, which picks the icon from
        // presenter.isCollect().
        this.invalidateOptionsMenu();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_share) {
            share();
            return true;
        } else if (id == R.id.action_collect && BrowserLauncher.getInstance().checkLogin(getActivityContext())) {
            presenter.postCollect(1);
            return true;
        }
        return super.onMenuItemClick(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UShareManager.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Does nothing until the page has finished loading. Native share pages open MineNavigator.
     * Other pages register a JavaScript callback that shares the WebView's current URL with the
     * model's subtitle.
     */
    private void share() {
        if (presenter != null
                && presenter.isPageFinish()) {
            if (AppUrls.WebUrls.NATIVE_SHARE_URLS.contains(presenter.getUrl())) {
                MineNavigator.jumpResultWithShare(getActivityContext(), true);
            } else {
                mBinding.webView.setJavaScriptInterfaceCallBack(model -> {
                    ShareHelper.share(getFinalActivity(),mBinding.webView.getUrl(), model.getSubTitle());
                });

            }
        }
    }

    /**
     * Back walks the WebView history first and leaves the activity only when there is none.
     */
    @Override
    public void onBackPressed() {
        if (mBinding.webView != null
                && mBinding.webView.canGoBack()) {
            mBinding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
