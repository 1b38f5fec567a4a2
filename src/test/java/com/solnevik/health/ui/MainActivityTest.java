/*
 * Drives MainActivity on a fixed 360x640 dp screen to check three behaviours: lazily made tabs,
 * the daily ad dialog and the double back press to exit. Tabs are found in the support fragment
 * manager by their class-name tag. The ad is the CommonDialogFragment found among the fragments,
 * if there is one. Clearing "previous_time" before each test makes every test start as if no ad
 * had been shown that day. idleUntil waits for answers that arrive on worker threads.
 */
package com.solnevik.health.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.selmerix.dialog.CommonDialogFragment;
import com.solnevik.health.AppTestBase;
import com.solnevik.health.R;
import com.solnevik.health.ui.finds.FindsFragment;
import com.solnevik.health.ui.home.HomeFragment;
import com.solnevik.health.utils.AppPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Main: tabs made on first selection then hidden and shown, the daily ad, the double back press. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainActivityTest extends AppTestBase {

    /**
     * This runs before each test, so the once-a-day ad check always starts from an empty record.
     */
    @Before
    public void newDay() {
        AppPrefs.getInstance().remove("previous_time");
    }

    /** The answers come on OkHttp's and Glide's threads: idles the main looper up to 5 s until done. */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Runs up to 50 rounds, each sleeping 100 ms and then advancing the main looper 100 ms.
        // When time runs out it returns without failing, so the caller must assert the result
        // itself.
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static Fragment tab(FragmentManager fm, Class<?> cls) {
        // Tabs are added under their fragment class name, so a null result means that tab has not
        // been made yet.
        return fm.findFragmentByTag(cls.getName());
    }

    private static CommonDialogFragment ad(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof CommonDialogFragment) return (CommonDialogFragment) f;
        }
        return null;
    }

    @Test
    public void tabsAreMadeOnFirstSelectionThenHiddenAndShown() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        FragmentManager fm = main.getSupportFragmentManager();
        Fragment home = tab(fm, HomeFragment.class);
        assertNotNull(home);
        // Only the home tab exists at start; the finds tab is made the first time it is selected.
        assertNull(tab(fm, FindsFragment.class));

        main.findViewById(R.id.nav_item_finds).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment finds = tab(fm, FindsFragment.class);
        assertTrue(finds.isVisible());
        assertTrue(home.isHidden());

        main.findViewById(R.id.nav_item_home).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // assertSame shows that the home fragment is shown again, not recreated.
        assertSame(home, tab(fm, HomeFragment.class));
        assertFalse(home.isHidden());
        assertTrue(finds.isHidden());
    }

    @Test
    public void adShowsOncePerDay() throws InterruptedException {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        idleUntil(() -> ad(main) != null);
        CommonDialogFragment dialog = ad(main);
        assertNotNull(dialog);
        // The extra idle lets the dialog finish showing before its cover and close views are
        // clicked.
        shadowOf(Looper.getMainLooper()).idle();
        dialog.getDialog().findViewById(R.id.acv_cover).performClick();
        assertEquals("com.solnevik.health.ui.browser.BrowserActivity",
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        dialog.getDialog().findViewById(R.id.acv_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ad(main));
        // Closing the ad records the day, so isSameDayAsPrevious now holds.
        assertTrue(AppPrefs.getInstance().isSameDayAsPrevious());
        controller.pause().stop().destroy(); // leaving Main after the close does not throw

        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Here the condition never turns true, so idleUntil runs its full 5 s. Still finding no
        // dialog after that shows the ad is skipped on the same day.
        idleUntil(() -> ad(again) != null);
        assertNull(ad(again));
    }

    @Test
    public void secondBackWithinTwoSecondsExits() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(main.getString(R.string.press_back_again_to_exit), ShadowToast.getTextOfLatestToast());
        // Waiting 2100 ms lets the two-second window lapse, so the next press counts as a first
        // press and does not finish. The press right after it falls inside the window and does
        // finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
