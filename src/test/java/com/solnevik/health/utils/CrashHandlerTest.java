/*
 * Checks the crash handling the application installs at start. The default uncaught-exception
 * handler is a CrashHandler. A first crash kills the process and stores a crash time in the
 * app_crash preferences, and a second crash right after removes it. The crash reporter's init must
 * then set Bugly's app id and channel.
 */
package com.solnevik.health.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Process;

import com.solnevik.health.utils.crash.CrashHandler;
import com.solnevik.health.utils.crash.CrashReporter;
import com.tencent.bugly.crashreport.CrashReport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;

/** The app's crash handler records a crash at start and clears its data on a second one soon after; Bugly starts. */
@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {

    @Test
    public void crashesSoonAfterStartAreRecordedThenCleared() {
        Context app = RuntimeEnvironment.getApplication();
        // Nothing is installed here, so the handler must come from the application Robolectric
        // creates for the test.
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);
        SharedPreferences prefs = app.getSharedPreferences("app_crash", Context.MODE_PRIVATE);
        Thread main = new Thread("main");

        CrashHandler.getInstance().uncaughtException(main, new IllegalStateException("first"));
        // ShadowProcess only records the kill, so the test keeps running after it.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertTrue(prefs.getLong("crash_last_time", 0) > 0);

        CrashHandler.getInstance().uncaughtException(main, new IllegalStateException("again"));
        // The second crash comes right after the first, so the stored time is removed, not
        // updated.
        assertFalse(prefs.contains("crash_last_time"));

        CrashReporter.getInstance().doInit(app);
        assertEquals("YOUR_BUGLY_APP_ID", CrashReport.getAppID());
        assertEquals("yingyongbao", CrashReport.getAppChannel());
    }
}
