/*
 * Saves a new nickname and sex on the server for a guest before the fragment is added, so the
 * cached user and the server's copy differ. The name first shows the cached value and switches
 * once the fetch returns. The test then calls the fragment's feedback and QQ-copy methods directly
 * and checks the started intents and the clipboard.
 */
package com.solnevik.health.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.selmerix.http.RetrofitManager;
import com.solnevik.health.AppTestBase;
import com.solnevik.health.R;
import com.solnevik.health.arch.user.UserApiService;
import com.solnevik.health.models.User;
import com.solnevik.health.ui.browser.BrowserActivity;
import com.solnevik.health.ui.collect.CollectingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** The Me tab shows the cached user at once, then the server's; feedback and the collection open; the QQ number is copied. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest extends AppTestBase {

    @Test
    public void cachedUserThenServerUserAndFeedback() throws Exception {
        User cached = guestUser();
        // Sex 2 is shown as 女 in the info line checked below.
        call(RetrofitManager.getService(UserApiService.class).editUserInfo(RequestBody.create(
                MediaType.parse("application/json"), "{\"NickName\":\"新名字\",\"Sex\":2}")));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineFragment mine = new MineFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        TextView name = mine.getView().findViewById(R.id.name_tv);
        // Checked straight after commitNow, before any reply is handled, so this is the cached
        // user's name.
        assertEquals(cached.getNickName(), name.getText().toString());

        await(() -> "新名字".equals(name.getText().toString()));
        assertTrue(((TextView) mine.getView().findViewById(R.id.info_tv)).getText().toString().startsWith("女"));

        mine.openFeedback();
        Intent browser = shadowOf(host).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
        // Only the end of the path is checked, so the host part of the feedback URL does not
        // matter here.
        assertTrue(browser.getStringExtra(BrowserActivity.EXTRA_URL_KEY).endsWith("/h5/feedback"));

        mine.getView().findViewById(R.id.collecting_tv).performClick();
        assertEquals(CollectingActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        mine.copyQqNumber();
        ClipboardManager clip = (ClipboardManager) host.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard's first item must hold exactly the profile_qq_no string.
        assertEquals(host.getString(R.string.profile_qq_no), clip.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
