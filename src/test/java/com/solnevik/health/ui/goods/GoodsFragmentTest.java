/*
 * Adds the goods fragment to a bare activity and drives its WebView through Robolectric's shadow.
 * It first checks the URL loaded at start. It then fetches the goods page over HTTP to find the
 * location.href request the page makes, and hands that URL to the fragment's WebViewClient. The
 * test registers itself with EventBus to record the ScrollEvents sent as pages finish loading.
 */
package com.solnevik.health.ui.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.FragmentActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.solnevik.health.AppTestBase;
import com.solnevik.health.R;
import com.solnevik.health.models.event.ScrollEvent;
import com.solnevik.health.utils.AppUrls;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The goods home answers its page's user-info request, slides the nav bar off and back, and back goes back in the page. */
@RunWith(RobolectricTestRunner.class)
public class GoodsFragmentTest extends AppTestBase {
    /**
     * isScrollIn of each ScrollEvent received, in order. It is filled only while the test is
     * registered with EventBus.
     */
    private final List<Boolean> scrolls = new ArrayList<>();

    @Subscribe
    public void onScroll(ScrollEvent e) {
        scrolls.add(e.isScrollIn);
    }

    @Test
    public void answersUserInfoAndSlidesTheNavBar() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GoodsFragment fragment = new GoodsFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        WebView webView = activity.findViewById(R.id.web_view);
        ShadowWebView web = shadowOf(webView);
        assertEquals(server.h5Url() + "goods", web.getLastLoadedUrl());

        // the request the goods page sends is answered through the page's callback
        String page;
        // The page is read from its real URL, so the request tested is the one the page actually
        // sends, not one written into the test.
        try (InputStream in = new URL(AppUrls.Web.GOODS_HOME).openStream()) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // Captures the URL inside location.href='…'; the assertTrue below fails if the page sends
        // none.
        Matcher ask = Pattern.compile("location.href='([^']+)'").matcher(page);
        assertTrue(ask.find());
        WebViewClient client = web.getWebViewClient();
        // A true result means the client handles the URL itself instead of letting the WebView
        // load it. It answers by loading a javascript: URL that calls userinfocallback, here with
        // an empty string.
        assertTrue(client.shouldOverrideUrlLoading(webView, ask.group(1)));
        assertEquals("javascript:userinfocallback(\"\")", web.getLastLoadedUrl());

        EventBus.getDefault().register(this);
        // With back history available, finishing a page other than the goods home calls goBack
        // once and posts a ScrollEvent with false. Finishing the home page then posts true.
        web.setCanGoBack(true);
        client.onPageFinished(webView, server.h5Url() + "item?id=1");
        assertTrue(fragment.isReady());
        assertEquals(1, web.getGoBackInvocations());
        client.onPageFinished(webView, AppUrls.Web.GOODS_HOME);
        // Unregistered before the check, so no later event is recorded.
        EventBus.getDefault().unregister(this);
        assertEquals("[false, true]", scrolls.toString());
    }
}
