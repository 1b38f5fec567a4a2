/*
 * Drives BrowserActivity under Robolectric against the test server, calling the installed
 * WebViewClient's callbacks by hand because the shadow WebView loads nothing. Each test opens the
 * screen through createIntent with a BrowserParams. It then acts through a menu item, the retry
 * layout, the JavaScript bridge, the long-click listener or a link. It checks presenter state, the
 * last loaded URL, EventBus events, dialogs, toasts, saved files or the next started activity. The
 * collect test registers itself on the default EventBus only for its own run, and the share test
 * swaps the static UShareHolder instance.
 */
package com.solnevik.health.ui.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.solnevik.health.AppTestBase;
import com.solnevik.health.R;
import com.solnevik.health.models.BrowserParams;
import com.solnevik.health.models.event.NotifyCollectEvent;
import com.solnevik.health.share2.UShareHolder;
import com.solnevik.health.ui.test.ShareActivity;
import com.solnevik.health.ui.test.StartTestActivity;
import com.solnevik.health.utils.AppUrls;
import com.solnevik.health.widgets.JsBridge;
import com.pince.ushare.core.ShareManager;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.solnevik.widget.EmptyLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The browser: collect state and collecting, the retry page, share, saving an image, and the body test link. */
@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest extends AppTestBase {
    /**
     * Filled by onCollect in arrival order, so index 0 holds the first collect toggle and index 1
     * the second; it grows only while this instance is registered.
     */
    private final List<Boolean> events = new ArrayList<>();

    /**
     * EventBus finds this public method by its annotation once the test instance is registered;
     * only the event's isCollect flag is kept.
     */
    @Subscribe
    public void onCollect(NotifyCollectEvent e) {
        events.add(e.isCollect);
    }

    /**
     * setup() takes the activity through create, start and resume, so the web view has its client
     * and its first URL by the time this returns.
     */
    private static BrowserActivity open(BrowserParams params) {
        return Robolectric.buildActivity(BrowserActivity.class,
                BrowserActivity.createIntent(RuntimeEnvironment.getApplication(), params)).setup().get();
    }

    /** The client the web view installed, driven as a page load would. */
    private static WebViewClient client(Activity activity) {
        // The shadow returns the client the activity set, so a test can fire onPageStarted,
        // onReceivedError, onPageFinished or shouldOverrideUrlLoading itself.
        return shadowOf((WebView) activity.findViewById(R.id.common_webview)).getWebViewClient();
    }

    /**
     * getNextStartedActivity removes the intent it returns from the shadow's queue, so each call
     * reads a different start; with none queued, the chained getComponent would throw.
     */
    private static String started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void collectThenUncollectAnArticle() {
        guestLogin();
        String url = server.h5Url() + "#/a/3";
        BrowserActivity activity = open(new BrowserParams().setUrl(url).setCanCollect(true).setId(3));
        WebView webView = activity.findViewById(R.id.common_webview);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        // The presenter is a private field, read by reflection so the test can watch the collect
        // state that the menu item flips.
        BrowserPresenter presenter = ReflectionHelpers.getField(activity, "presenter");
        EventBus.getDefault().register(this);

        // Finishing the load is what lets the presenter learn whether article 3 may be collected;
        // the test waits on getCanCollect before checking the id and state.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, url);
        await(presenter::getCanCollect);
        assertEquals(3, presenter.getExternalId());
        assertTrue(!presenter.isCollect());

        // onMenuItemClick reports the collect item as handled. The first click must yield one
        // event whose flag is true, with the presenter agreeing.
        assertTrue(activity.onMenuItemClick(new RoboMenuItem(R.id.action_collect)));
        await(() -> events.size() == 1);
        assertTrue(events.get(0) && presenter.isCollect());

        // the server refuses to uncollect what it does not hold, so a second event means it held it
        assertTrue(activity.onMenuItemClick(new RoboMenuItem(R.id.action_collect)));
        await(() -> events.size() == 2);
        assertTrue(!events.get(1) && !presenter.isCollect());
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void withoutUrlTheBrowserCloses() {
        ActivityController<BrowserActivity> browser = Robolectric.buildActivity(BrowserActivity.class).create();
        assertTrue(browser.get().isFinishing()); // finished in onCreate, so a device goes straight to onDestroy
        // destroy() runs the rest of the lifecycle for the already finished activity.
        browser.destroy();
    }

    @Test
    public void failedLoadShowsTheRetryPageAndRetryReloads() {
        String url = "http://localhost:1/h5/";  // a closed port: the load fails before any answer
        BrowserActivity activity = open(new BrowserParams().setUrl(url));
        WebView webView = activity.findViewById(R.id.common_webview);
        EmptyLayout retry = ReflectionHelpers.getField(activity, "emptyLayout");
        WebViewClient client = client(activity);
        // The callbacks come in the order a failed load produces them, and the retry page is
        // judged only after the page is reported finished.
        client.onPageStarted(webView, url, null);
        client.onReceivedError(webView, WebViewClient.ERROR_CONNECT, "refused", url);
        client.onPageFinished(webView, url);
        assertEquals(View.VISIBLE, retry.getVisibility());

        // The retry layout loads RETRY_URL, not the address that failed; a start and finish with
        // no error between them then hides it again.
        retry.performClick();
        assertEquals(AppUrls.WebUrls.RETRY_URL, shadowOf(webView).getLastLoadedUrl());
        client.onPageStarted(webView, AppUrls.WebUrls.RETRY_URL, null);
        client.onPageFinished(webView, AppUrls.WebUrls.RETRY_URL);
        assertEquals(View.GONE, retry.getVisibility());
    }

    @Test
    public void shareSendsAnArticleToTheShareServiceAndTheResultPageToTheShareScreen() {
        List<String> shared = new ArrayList<>();
        // The static instance becomes a ShareManager subclass that records title, text and URL
        // joined by | and then passes the call on, so the test sees what the share service was
        // given.
        ReflectionHelpers.setStaticField(UShareHolder.class, "instance", new ShareManager(RuntimeEnvironment.getApplication(), null) {
            @Override
            public void share(Activity a, SHARE_MEDIA media, String title, String text, String url, Bitmap image, UMShareListener l) {
                shared.add(title + "|" + text + "|" + url);
                super.share(a, media, title, text, url, image, l);
            }
        });
        String url = server.h5Url() + "#/a/3";
        BrowserActivity activity = open(new BrowserParams().setUrl(url).setTitle("Article"));
        WebView webView = activity.findViewById(R.id.common_webview);
        client(activity).onPageFinished(webView, url);
        ((JsBridge) shadowOf(webView).getJavascriptInterface("healthloft")).getShareSubtitle("sub");
        assertTrue(activity.onMenuItemClick(new RoboMenuItem(R.id.action_share)));
        assertEquals(List.of("Article|sub|" + url), shared);

        // On the result page the share item starts ShareActivity instead. The record list staying
        // at one entry shows the share service was not called again.
        String result = server.h5Url() + "result";
        BrowserActivity card = open(new BrowserParams().setUrl(result));
        client(card).onPageFinished(card.findViewById(R.id.common_webview), result);
        assertTrue(card.onMenuItemClick(new RoboMenuItem(R.id.action_share)));
        assertEquals(ShareActivity.class.getName(), started(card));
        assertEquals(1, shared.size());
        // Clearing the static field keeps the recording manager out of later tests in the same
        // process.
        ReflectionHelpers.setStaticField(UShareHolder.class, "instance", null);
    }

    @Test
    public void longPressOnAnImageSavesItAfterTheConfirm() {
        BrowserActivity activity = open(new BrowserParams().setUrl(server.h5Url() + "#/a/3"));
        WebView webView = activity.findViewById(R.id.common_webview);
        // The shadow reports an image hit at the server's image URL, which is what the long-click
        // listener reads to find something to save.
        shadowOf(webView).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE, server.baseUrl() + "/img/a3_1.png"));
        assertTrue(shadowOf(webView).getOnLongClickListener().onLongClick(webView));
        // Idling the main looper lets the confirm dialog appear before its positive button is
        // pressed.
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // Exactly one non-empty file under DCIM/Camera is expected, so this directory must start
        // out empty.
        String[] saved = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM + "/Camera").list();
        assertTrue(saved != null && saved.length == 1 && new File(Environment.getExternalStorageDirectory(),
                Environment.DIRECTORY_DCIM + "/Camera/" + saved[0]).length() > 0);
    }

    @Test
    public void bodyTestLinkStartsTheTest() {
        BrowserActivity activity = open(new BrowserParams().setUrl(server.h5Url() + "result"));
        WebView webView = activity.findViewById(R.id.common_webview);
        // A link in the healthloft scheme is taken over: shouldOverrideUrlLoading returns true and
        // the test screen starts in place of a page load.
        assertTrue(client(activity).shouldOverrideUrlLoading(webView, "healthloft://__goodday___onButtonClick?code=100"));
        assertEquals(StartTestActivity.class.getName(), started(activity));
    }
}
