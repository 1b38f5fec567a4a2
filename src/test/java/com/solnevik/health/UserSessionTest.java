package com.solnevik.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.solnevik.health.utils.user.UserPreferences;
import com.solnevik.health.utils.user.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Guest login, phone login and logout: the state UserSession keeps in the user preferences.
 */
@RunWith(RobolectricTestRunner.class)
public class UserSessionTest {

    /** The preferences file "com.solnevik.health:User" as the app holds it. */
    private static UserPreferences prefs() {
        return UserPreferences.getInstance();
    }

    @Test
    public void guestThenPhoneLoginThenLogout() {
        // guest login, as the login screen stores it
        UserSession.setGuestId("g1");
        UserSession.setGuestFlag(1);
        Activity login = Robolectric.buildActivity(Activity.class).setup().get();
        UserSession.onLoginSuccess(login, "g1", "s1");
        assertTrue(UserSession.isGuest());
        assertTrue(UserSession.isLoggedIn());
        assertEquals("s1", prefs().getString("d:Session", null));
        assertEquals("1", prefs().getString("d:is_guest_user_tag", null));
        Intent main = shadowOf(login).getNextStartedActivity();
        assertEquals("com.solnevik.health.ui.MainActivity", main.getComponent().getClassName());
        assertTrue(login.isFinishing());

        // the phone login that follows keeps the guest id but is no guest
        UserSession.setGuestFlag(0);
        UserSession.setSessionId("s2");
        assertFalse(UserSession.isGuest());
        assertEquals("g1", UserSession.getUserId());
        assertEquals("0", prefs().getString("d:is_guest_user_tag", null));

        UserSession.logout(login);
        assertFalse(UserSession.isLoggedIn());
        assertFalse(UserSession.isGuest());
        assertEquals("", prefs().getString("d:Session", ""));
        assertEquals("", prefs().getString("d:Guest_user_id", ""));
    }

    @Test
    public void storedGuestFlagIsReadWhenOnlyTheIdIsInMemory() {
        UserSession.setGuestId("g2");
        prefs().putString("d:is_guest_user_tag", "1");
        assertTrue(UserSession.isGuest());
    }
}
