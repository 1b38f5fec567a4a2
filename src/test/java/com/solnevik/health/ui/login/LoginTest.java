/*
 * Runs the login screens as activities and follows them through the intents they start. The phone
 * screen sends a code and opens the verify screen, whose intent is then used to build the next
 * activity. The code is read from the server object the base class provides. Results are read from
 * the static UserSession, which the tests share, so each test sets the session state it needs.
 * Failure paths are checked through toasts and through the activity not finishing.
 */
package com.solnevik.health.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.solnevik.health.AppTestBase;
import com.solnevik.health.R;
import com.solnevik.health.ui.setting.SettingActivity;
import com.solnevik.health.utils.user.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Login by phone code, a wrong code, guest login and logout from the settings, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppTestBase {
    /**
     * Full class name that the started intent must carry after each successful login.
     */
    private static final String MAIN = "com.solnevik.health.ui.MainActivity";

    @Test
    public void phoneCodeLogsIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText phone = login.findViewById(R.id.et_phone);
        phone.setText("13800138000");
        // Typing groups the number 3-4-4 with spaces, so 13800138000 shows as "138 0013 8000".
        assertEquals("138 0013 8000", phone.getText().toString());
        login.findViewById(R.id.btn_send).performClick();
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent verify = shadowOf(login).getNextStartedActivity();
        assertEquals(VerifyActivity.class.getName(), verify.getComponent().getClassName());

        VerifyActivity activity = Robolectric.buildActivity(VerifyActivity.class, verify).setup().get();
        assertTrue(((android.widget.TextView) activity.findViewById(R.id.phone_tv)).getText().toString().contains("138 0013 8000"));
        ((EditText) activity.findViewById(R.id.edit_verify)).setText(server.sentCode("13800138000"));
        // Putting the code in the field is enough to submit it; no button is pressed before the
        // screen finishes.
        await(activity::isFinishing);
        assertEquals(MAIN, shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The user is stored asynchronously, so this waits until the session holds the logged-in
        // phone number.
        await(() -> UserSession.getCurrentUser() != null && "13800138000".equals(UserSession.getCurrentUser().getPhoneNubmer()));
        assertFalse(UserSession.isGuest());
        assertTrue(UserSession.isLoggedIn());
    }

    @Test
    public void wrongCodeIsRefused() {
        // phone_edt carries the displayed number and the bare digits joined by "-".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VerifyActivity.class).putExtra("phone_edt", "138 0013 8001-13800138001");
        VerifyActivity activity = Robolectric.buildActivity(VerifyActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.edit_verify)).setText("123456");
        // A wrong code leaves the screen open and starts nothing; the toast is the only reply.
        await(() -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aRefusedResendCanBeTriedAgain() {
        // A ten-digit number, one short of the eleven used elsewhere, so the resend is refused.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VerifyActivity.class).putExtra("phone_edt", "138 0013 800-1380013800");
        VerifyActivity activity = Robolectric.buildActivity(VerifyActivity.class, intent).setup().get();
        View send = activity.findViewById(R.id.btn_send);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30)); // the countdown ends
        assertTrue(send.isEnabled());
        send.performClick();
        await(() -> "手机号码有误".equals(ShadowToast.getTextOfLatestToast()));
        // The button is enabled again after the refusal, so the user can retry without a new
        // countdown.
        assertTrue(send.isEnabled());
    }

    @Test
    public void guestLogsIn() {
        // Guest login is given a fixed device id in Settings.Secure before the click.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_guest_login).performClick();
        await(login::isFinishing);
        assertEquals(MAIN, shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(UserSession.isGuest());
        assertTrue(UserSession.isLoggedIn());
    }

    @Test
    public void logoutReturnsToLogin() {
        // Logs in a guest directly through the static session, without going through the login
        // screens.
        UserSession.setGuestId("7");
        UserSession.setSessionId("token-7");
        Activity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.btn_loginOut).performClick();
        // Idling runs the posted work that shows the confirmation dialog. The second idle, after
        // the positive button, lets logout finish before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(UserSession.isLoggedIn());
        // After logout the guest id is an empty string, not null.
        assertEquals("", UserSession.getGuestId());
        assertEquals(LoginActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
    }
}
