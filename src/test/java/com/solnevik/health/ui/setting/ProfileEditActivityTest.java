/*
 * Exercises the profile editor. Renaming goes through a text editor started for a result, saving
 * goes through the menu, and the user is then read back from the server. This runs both with a
 * session user and with the cached user cleared. A third test checks that a location helper
 * created without a known fix registers one network listener when GPS is off.
 */
package com.solnevik.health.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.solnevik.health.AppTestBase;
import com.solnevik.health.R;
import com.solnevik.health.models.User;
import com.solnevik.health.ui.setting.info.InfoEditActivity;
import com.solnevik.health.ui.setting.info.ProfileEditActivity;
import com.solnevik.health.utils.LocationHelper;
import com.solnevik.health.utils.user.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

/** The profile editor: a nickname from the text editor, saved, comes back from the server on the next refresh. */
@RunWith(RobolectricTestRunner.class)
public class ProfileEditActivityTest extends AppTestBase {

    /** Names the user 小明 through the text editor, saves, and gives the user as the server then knows it. */
    private static User renameAndSave(ProfileEditActivity screen) {
        TextView nick = screen.findViewById(R.id.nick_name_tv);
        ((android.view.View) nick.getParent()).performClick();
        // Robolectric records the for-result intent instead of opening the editor. The test checks
        // the intent's target and feeds the reply back itself.
        ShadowActivity.IntentForResult edit = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(InfoEditActivity.class.getName(), edit.intent.getComponent().getClassName());
        // A RESULT_OK reply carrying the name under RESULT_KEY must update the nickname view at
        // once, before any save.
        shadowOf(screen).receiveResult(edit.intent, Activity.RESULT_OK,
                new Intent().putExtra(InfoEditActivity.RESULT_KEY, "小明"));
        assertEquals("小明", nick.getText().toString());

        screen.onMenuItemClick(new RoboMenuItem(R.id.action_info_save));
        // The save goes to the server, so the test waits for the screen to finish before reading
        // the user back.
        await(screen::isFinishing);
        return serverUser();
    }

    @Test
    public void withoutASessionUserTheProfileIsStillSaved() {
        guestLogin();
        // Clearing the static field by reflection keeps the guest logged in but removes the cached
        // user object, so the screen must open and save without it.
        ReflectionHelpers.setStaticField(UserSession.class, "currentUser", null); // the user's info not fetched yet
        ProfileEditActivity screen = Robolectric.buildActivity(ProfileEditActivity.class).setup().get();
        assertEquals("小明", renameAndSave(screen).getNickName());
    }

    @Test
    public void savedProfileComesBackOnRefresh() throws Exception {
        User before = guestUser();
        ProfileEditActivity screen = Robolectric.buildActivity(ProfileEditActivity.class).setup().get();
        TextView nick = screen.findViewById(R.id.nick_name_tv);
        // The screen fills from the session user, so its nickname view first shows the guest's
        // existing name.
        assertEquals(before.getNickName(), nick.getText().toString());

        User after = renameAndSave(screen);
        assertEquals("小明", after.getNickName());
        // The birthday is never edited, so the shown date in yyyy-MM-dd form must match the
        // server's stored milliseconds. SimpleDateFormat formats them in the default time zone.
        assertEquals(((TextView) screen.findViewById(R.id.birth_tv)).getText().toString(),
                new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(after.getBirthday())));
    }

    @Test
    public void withGpsOffTheCityIsAskedOfTheNetwork() {
        // Permission and provider states are set on the shadows before any helper exists, so the
        // helper sees GPS disabled and the network provider enabled.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // A bare AppCompatActivity supplies the context and lifecycle the helper needs.
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        new LocationHelper(screen, screen.getLifecycle(), null); // no fix known yet
        // Exactly one network listener shows the helper asked the network provider once.
        assertEquals(1, shadowOf(locations).getLocationUpdateListeners(LocationManager.NETWORK_PROVIDER).size());
    }
}
