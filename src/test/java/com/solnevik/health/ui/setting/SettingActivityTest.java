/*
 * Runs the settings screen for a guest user. Its toolbar title is read by reflection. The logout
 * button opens a confirm dialog, and the session stays logged in until the dialog's positive
 * button is pressed. After that press the session is logged out and the login screen's intent is
 * recorded.
 */
package com.solnevik.health.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;

import com.solnevik.health.AppTestBase;
import com.solnevik.health.R;
import com.solnevik.health.ui.login.LoginActivity;
import com.solnevik.health.utils.user.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** Settings: titled by its @Page; logout asks first, then ends the session and opens the login screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest extends AppTestBase {

    @Test
    public void logoutAfterConfirmOpensLogin() throws Exception {
        guestUser();
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("设置", ((Toolbar) ReflectionHelpers.getField(screen, "toolbar")).getTitle()); // its @Page title
        screen.findViewById(R.id.btn_loginOut).performClick();
        // Idling the main looper runs the posted work, so the dialog exists before it is fetched
        // as the latest one.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Only showing the dialog must not log out, so the session is checked before the confirm
        // click.
        assertTrue(UserSession.isLoggedIn());

        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The confirm handler's work is idled through before the session and the started intent
        // are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(UserSession.isLoggedIn());
        // The login screen is only read from the recorded started intents and is never opened.
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
