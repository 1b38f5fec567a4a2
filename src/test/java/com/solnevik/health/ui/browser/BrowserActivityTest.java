package com.solnevik.health.ui.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;
import android.webkit.WebView;

import com.solnevik.health.AppTestBase;
import com.solnevik.health.R;
import com.solnevik.health.arch.login.LoginViewModel;
import com.solnevik.health.models.BrowserParams;
import com.solnevik.health.models.GuestBean;
import com.solnevik.health.models.event.NotifyCollectEvent;
import com.solnevik.health.utils.user.UserSession;
import com.selmerix.http.bean.BaseResponse;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/** An article page asks its collect state; the collect item collects it and, tapped again, uncollects it on the server. */
@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest extends AppTestBase {
    private final List<Boolean> events = new ArrayList<>();

    @Subscribe
    public void onCollect(NotifyCollectEvent e) {
        events.add(e.isCollect);
    }

    /** Idles the main looper until the condition holds (up to 20 s). */
    public static void await(BooleanSupplier done) {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(done.getAsBoolean());
    }

    /** Logs in as a guest the way the login screen does. */
    public static void guestLogin() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-12");
        AtomicReference<BaseResponse<GuestBean>> answer = new AtomicReference<>();
        new LoginViewModel(RuntimeEnvironment.getApplication()).guestLogin().subscribe(answer::set, Throwable::printStackTrace);
        await(() -> answer.get() != null);
        UserSession.setGuestId(answer.get().getData().getGuestUserId());
        UserSession.setGuestFlag(1);
        UserSession.setSessionId(answer.get().getData().getLoginToken());
    }

    @Test
    public void collectThenUncollectAnArticle() {
        guestLogin();
        String url = server.h5Url() + "#/a/3";
        BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class, BrowserActivity.createIntent(
                RuntimeEnvironment.getApplication(), new BrowserParams().setUrl(url).setCanCollect(true).setId(3))).setup().get();
        WebView webView = activity.findViewById(R.id.common_webview);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        BrowserPresenter presenter = ReflectionHelpers.getField(activity, "presenter");
        EventBus.getDefault().register(this);

        shadowOf(webView).getWebViewClient().onPageFinished(webView, url);
        await(presenter::getCanCollect);
        assertEquals(3, presenter.getExternalId());
        assertTrue(!presenter.isCollect());

        assertTrue(activity.onMenuItemClick(new RoboMenuItem(R.id.action_collect)));
        await(() -> events.size() == 1);
        assertTrue(events.get(0) && presenter.isCollect());

        // the server refuses to uncollect what it does not hold, so a second event means it held it
        assertTrue(activity.onMenuItemClick(new RoboMenuItem(R.id.action_collect)));
        await(() -> events.size() == 2);
        assertTrue(!events.get(1) && !presenter.isCollect());
        EventBus.getDefault().unregister(this);
    }
}
