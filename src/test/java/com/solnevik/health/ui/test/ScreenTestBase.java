package com.solnevik.health.ui.test;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.solnevik.health.AppTestBase;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The test screens against the stand-in server: a screen opened, and the next one it starts. */
public abstract class ScreenTestBase extends AppTestBase {

    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        shadowOf(getMainLooper()).idle();
        return controller.get();
    }

    /** The screen the activity started last, built and shown. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue(String.valueOf(intent), intent != null && screen.getName().equals(intent.getComponent().getClassName()));
        return open(screen, intent);
    }
}
