/*
 * Sets up a FragmentActivity annotated @Page and checks the records kept by MobclickAgent. A page
 * start must appear after setup, a click event after the player's next button is clicked, and a
 * page end after pause. Each check only asks whether a record is in the list, so records left by
 * earlier calls do not make it fail.
 */
package com.solnevik.talkingdata;

import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;

import com.solnevik.health.R;
import com.solnevik.health.widgets.aftercare.plan.RadioControllView;
import com.solnevik.talkingdata.annotation.Page;
import com.umeng.analytics.MobclickAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A screen's @Page name reaches the analytics on resume and pause; a @ClickEvent method sends its event id. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    @Page(name = "Test.yemian.IM")
    public static class HostActivity extends FragmentActivity {
    }

    @Test
    public void pageAndClickEventsReachTheAnalytics() {
        // setup() drives the activity through create, start and resume, which is where the page
        // start is expected to be recorded.
        ActivityController<HostActivity> host = Robolectric.buildActivity(HostActivity.class).setup();
        assertTrue(MobclickAgent.getRecords().contains("pageStart Test.yemian.IM"));

        // The player's "next" button runs skipToNext, annotated @ClickEvent(eventId = "Planexecute_next_CK").
        RadioControllView player = new RadioControllView(host.get());
        player.findViewById(R.id.next_iv).performClick();
        assertTrue(MobclickAgent.getRecords().contains("event Planexecute_next_CK"));

        // The pause is what should record the page end.
        host.pause();
        assertTrue(MobclickAgent.getRecords().contains("pageEnd Test.yemian.IM"));
    }
}
