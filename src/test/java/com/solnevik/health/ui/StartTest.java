/*
 * Follows the start-up flow: the splash requests permissions, then after its one-second timer
 * opens the guide on a first run or Main once the guide is done, and it finishes with no next
 * screen when permission is denied. The Robolectric property is set in a static initializer so it
 * is in place before any test in the class runs. Removing "guide_finished" before each test makes
 * every test start as a first run. splash answers the permission request the activity actually
 * made, then advances the looper past its timer.
 */
package com.solnevik.health.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.solnevik.health.AppTestBase;
import com.solnevik.health.R;
import com.solnevik.health.ui.guide.GuideActivity;
import com.solnevik.health.ui.splash.SplashActivity;
import com.solnevik.health.utils.AppPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.Arrays;

/** Splash asks for its permissions, then opens the guide on the first run and Main later; the guide runs once. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestBase {
    static {
        System.setProperty("robolectric.useRealCountDownTimer", "true");
    }

    @Before
    public void firstRun() {
        // This runs before each test; the first test then sets the flag itself through the guide
        // button.
        AppPrefs.getInstance().remove("guide_finished");
    }

    /** The next screen the activity started, past the permission request. */
    private static Intent next(Activity activity) {
        // Started intents that have no component are passed over, so the result is the first real
        // screen or null.
        Intent intent;
        do {
            intent = shadowOf(activity).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        return intent;
    }

    /** Starts the splash, answers its permission request and waits out its second. */
    private static SplashActivity splash(boolean grant) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        // One result per requested permission, all of them granted or all of them denied.
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        // 1100 ms gives the splash's one-second timer a margin to fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        return splash;
    }

    @Test
    public void grantedOpensGuideOnFirstRunThenMain() {
        SplashActivity first = splash(true);
        assertEquals(GuideActivity.class.getName(), next(first).getComponent().getClassName());
        assertTrue(first.isFinishing());

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        guide.findViewById(R.id.guide_start).performClick();
        assertTrue(AppPrefs.getInstance().isGuideFinished());
        Intent main = next(guide);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(guide.isFinishing());

        // The guide has set "guide_finished", so this second splash skips the guide and goes
        // straight to Main.
        SplashActivity later = splash(true);
        assertEquals(MainActivity.class.getName(), next(later).getComponent().getClassName());
    }

    @Test
    public void deniedClosesWithoutNextScreen() {
        SplashActivity splash = splash(false);
        assertTrue(splash.isFinishing());
        // After a denial the splash finishes without starting any screen, so next returns null.
        assertNull(next(splash));
    }
}
