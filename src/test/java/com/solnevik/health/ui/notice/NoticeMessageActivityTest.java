/*
 * Creates a message by sending feedback over plain HTTP with the guest's session token, then opens
 * the notice screen and waits for two list items. The list is measured and laid out by hand so
 * that child views exist, and its first child is read as the newest message.
 */
package com.solnevik.health.ui.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.solnevik.health.AppTestBase;
import com.solnevik.health.R;
import com.solnevik.health.utils.AppUrls;
import com.solnevik.health.utils.user.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/** The notice screen lists the user's messages newest first, each a time and its whole content (split once). */
@RunWith(RobolectricTestRunner.class)
public class NoticeMessageActivityTest extends AppTestBase {

    @Test
    public void messagesShowTimeAndWholeContent() throws Exception {
        guestUser();
        // a feedback sent from its page comes back as a message
        URL feedback = new URL(AppUrls.WebUrls.baseUrl + "feedback?hToken=" + UserSession.getSessionId()
                + "&text=" + URLEncoder.encode("早上好,谢谢", "UTF-8"));
        // The text is URL-encoded so the comma and CJK characters arrive intact. Only the status
        // is checked here; the message itself is checked in the list below.
        assertEquals(200, ((HttpURLConnection) feedback.openConnection()).getResponseCode());

        NoticeMessageActivity screen = Robolectric.buildActivity(NoticeMessageActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        await(() -> list.getAdapter().getItemCount() == 2);
        // Without an explicit measure and layout the RecyclerView has no child views, and
        // getChildAt(0) would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        View newest = list.getChildAt(0);
        assertEquals("已收到您的反馈：早上好,谢谢", ((TextView) newest.findViewById(R.id.msg_tv)).getText().toString());
        // The time must be a four-digit year, month and day, then hours and minutes, with no
        // seconds.
        assertTrue(((TextView) newest.findViewById(R.id.time_tv)).getText().toString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
    }
}
