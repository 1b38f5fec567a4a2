/*
 * Runs the constitution test for each gender, from the start page through the questions to the
 * result and share screens. During one submit the class subscribes to HomeRefreshEvent and counts
 * the events. The After method unregisters it and logs out, because the session user is static.
 * The share card tests open ShareActivity directly with an id. They check its text, figure and
 * scale after the intro, then drive its share, save and close buttons.
 */
package com.solnevik.health.ui.test.physique;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

import android.support.v7.widget.RecyclerView;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solnevik.health.R;
import com.selmerix.core.event.EventBusHelper;
import com.solnevik.health.models.User;
import com.solnevik.health.models.event.HomeRefreshEvent;
import com.solnevik.health.models.physique.PhysiqueModel;
import com.solnevik.health.ui.test.ScreenTestBase;
import com.solnevik.health.ui.test.ShareActivity;
import com.solnevik.health.ui.test.physique.result.PhysiqueResultActivity;
import com.solnevik.health.utils.user.UserSession;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import android.content.Intent;

import java.io.File;
import java.time.Duration;

/** The constitution test: each gender's questions, a submit the server scores, the result screen; the share card. */
@RunWith(RobolectricTestRunner.class)
public class PhysiqueTestTest extends ScreenTestBase {

    /**
     * Set by startTest so the submit test can check that the start page also finishes.
     */
    private PhysiqueStartActivity start;
    /**
     * Incremented by onEvent only while this instance is registered on the bus.
     */
    private int homeRefreshes;

    @Subscribe
    public void onEvent(HomeRefreshEvent event) {
        homeRefreshes++;
    }

    @After
    public void logOut() { // the session's user is a static: the next test starts from a new guest
        // Unregistering stops a later test's events from reaching this instance.
        EventBusHelper.getInstance().unregister(this);
        UserSession.logout(RuntimeEnvironment.getApplication());
    }

    private PhysiqueTestActivity startTest(boolean female) {
        start = open(PhysiqueStartActivity.class, new Intent(RuntimeEnvironment.getApplication(), PhysiqueStartActivity.class));
        RecyclerView tips = start.findViewById(R.id.rlv);
        // The start page shows four tips before a gender is chosen.
        assertEquals(4, tips.getAdapter().getItemCount());
        start.findViewById(female ? R.id.gender_women_tv : R.id.gender_man_tv).performClick();
        start.findViewById(R.id.btn_next).performClick();
        PhysiqueTestActivity test = next(start, PhysiqueTestActivity.class);
        RecyclerView list = test.findViewById(R.id.rlv);
        // Questions come from the server, so the test waits until the list is non-empty.
        await(() -> list.getAdapter().getItemCount() > 0);
        return test;
    }

    @Test
    public void eachGenderGetsAllButTheOtherGendersQuestion() {
        for (boolean female : new boolean[]{false, true}) {
            PhysiqueTestActivity test = startTest(female);
            PhysiqueAdapter adapter = (PhysiqueAdapter) ((RecyclerView) test.findViewById(R.id.rlv)).getAdapter();
            // Each gender gets 32 questions. Id 32 is missing for a man and id 33 for a woman.
            assertEquals(32, adapter.getItemCount());
            assertEquals("0/32", ((TextView) test.findViewById(R.id.count_tv)).getText().toString());
            for (PhysiqueModel q : adapter.getData()) assertTrue(q.getId() != (female ? 33 : 32));
            // Finishing the screen lets the loop start the other gender from a new start page.
            test.finish();
        }
    }

    @Test
    public void answersAreScoredByTheServerAndTheResultShown() throws Exception {
        guestLogin();
        PhysiqueTestActivity test = startTest(false);
        RecyclerView list = test.findViewById(R.id.rlv);
        PhysiqueAdapter adapter = (PhysiqueAdapter) list.getAdapter();
        for (int q = 0; q < 32; q++) {
            // Measuring and laying out before each lookup gives findViewHolderForAdapterPosition a
            // current layout to search.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            RecyclerView grid = list.findViewHolderForAdapterPosition(q).itemView.findViewById(R.id.item_list_rfl);
            int id = adapter.getItem(q).getId();
            // For example, id 12 gives (12 - 1) % 9 = 2, so child 4 is clicked. Id 13 gives 3, so
            // child 0 is clicked.
            grid.getChildAt((id - 1) % 9 == 2 ? 4 : 0).performClick(); // 阳虚质 (12) only: 100, all others 0
            // The counter is checked after every answer except the last.
            if (q < 31) assertEquals((q + 1) + "/32", ((TextView) test.findViewById(R.id.count_tv)).getText().toString());
        }
        assertEquals(View.VISIBLE, test.findViewById(R.id.btn_layout_ll).getVisibility());
        // Registering just before the submit means only the submit's events are counted.
        EventBusHelper.getInstance().register(this);
        test.findViewById(R.id.btn_submit).performClick();
        await(test::isFinishing);
        // The submit finishes both this screen and the start page kept from startTest.
        assertTrue(start.isFinishing()); // back to Main
        assertEquals(1, homeRefreshes);
        User user = serverUser();
        assertEquals(12, user.getMainBodyConsititutionId());
        assertTrue(user.isTested()); // a constitution result and no body state result
        assertEquals(1, user.getSex());
        UserSession.setCurrentUser(user); // as the home screen does on HomeRefreshEvent
        // The share card starts later, so the next intent is peeked until it is ShareActivity.
        // getNextStartedActivity then consumes it, which leaves the result screen as the next
        // recorded intent for next().
        await(() -> shadowOf(test).peekNextStartedActivity().getComponent().getClassName().endsWith("ShareActivity"));
        assertEquals(12, shadowOf(test).getNextStartedActivity().getIntExtra(ShareActivity.INTENT_KEY, 0));
        PhysiqueResultActivity result = next(test, PhysiqueResultActivity.class);
        // The result name is filled asynchronously. contentEquals compares the CharSequence
        // without converting it.
        await(() -> "阳虚质".contentEquals(((TextView) result.findViewById(R.id.physique_result_tv)).getText()));
        assertEquals(9, ((RecyclerView) result.findViewById(R.id.rlv)).getAdapter().getItemCount());
        assertEquals("阳虚质：根据您的回答得出的主要体质。", ((TextView) result.findViewById(R.id.physique_content_tv)).getText().toString());
        assertEquals("• 手脚发凉", ((TextView) ((ViewGroup) result.findViewById(R.id.physical_result_basic_view)).getChildAt(2)).getText().toString());
        // The session must hold the user set above before the share menu item is used.
        await(() -> UserSession.getCurrentUser() == user);
        result.onMenuItemClick(new RoboMenuItem(R.id.action_share));
        assertEquals(12, shadowOf(result).getNextStartedActivity().getIntExtra(ShareActivity.INTENT_KEY, 0));
        result.findViewById(R.id.btn_test_again).performClick();
        next(result, PhysiqueStartActivity.class);
        result.findViewById(R.id.btn_back).performClick();
        // The back button finishes the result screen, unlike back on the share card below.
        assertTrue(result.isFinishing());
    }

    private static ShareActivity card(int id) {
        ShareActivity card = open(ShareActivity.class, new Intent(RuntimeEnvironment.getApplication(), ShareActivity.class).putExtra(ShareActivity.INTENT_KEY, id));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(600)); // the intro animation
        return card;
    }

    @Test
    public void theCardShowsTheEntryOfItsIdAndTheUser() throws Exception {
        guestLogin();
        User user = serverUser();
        UserSession.setCurrentUser(user);
        // Each entry holds the id, the percentage, a word in the type name, the number of children
        // in the multi view, and the figure's drawable resource.
        Object[][] cards = {{12, "9%", "温阳派", 3, R.drawable.ic_share_figure_physique}, {4, "15%", "暖阳派", 2, R.drawable.ic_share_figure_body}};
        for (Object[] c : cards) {
            ShareActivity card = card((Integer) c[0]);
            TextView percent = card.findViewById(R.id.share_desc_name_tv);
            // The percentage comes from the server, so the view is polled until it shows the
            // expected sentence.
            await(() -> percent.getText().toString().equals(c[1] + "的人与你体质相同"));
            assertTrue(((TextView) card.findViewById(R.id.share_person_type_tv)).getText().toString().contains((String) c[2]));
            assertEquals(c[3], ((ViewGroup) card.findViewById(R.id.multi_view)).getChildCount());
            assertEquals(c[4], shadowOf(((ImageView) card.findViewById(R.id.share_figure_iv)).getDrawable()).getCreatedFromResId());
            assertEquals(user.getNickName(), ((TextView) card.findViewById(R.id.share_name_tv)).getText().toString());
            // After the 600 ms idle the captured view must be scaled to 0.82 and the close icon
            // fully opaque, so the animation has run to its end.
            assertEquals(0.82f, card.findViewById(R.id.takeshot_view).getScaleX(), 0.001f);
            assertEquals(1f, card.findViewById(R.id.share_close_iv).getAlpha(), 0.001f);
        }
    }

    @Test
    public void theCardIsSharedToMomentsSavedAndClosed() {
        ShareActivity card = card(10);
        RecyclerView platforms = card.findViewById(R.id.share_rv);
        // A DOWN then UP pair is dispatched through the list at a point 5 pixels inside the first
        // row, so the row is tapped as a finger would tap it.
        View moments = platforms.getChildAt(0);
        long t = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP})
            platforms.dispatchTouchEvent(MotionEvent.obtain(t, t, action, moments.getLeft() + 5, moments.getTop() + 5, 0));
        // The first ShareConfig log line must report the share result.
        assertEquals("share result: onResult", ShadowLog.getLogsForTag("ShareConfig").get(0).msg);
        card.findViewById(R.id.share_down_iv).performClick();
        // Saving runs asynchronously, so its toast is polled before the scanned path is read.
        await(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        File saved = new File(ShadowMediaScannerConnection.getSavedPaths().iterator().next());
        // The first path handed to the media scanner must be a non-empty file named as a .jpg.
        assertTrue(saved.getName().endsWith(".jpg") && saved.length() > 0);
        card.onBackPressed();
        // Back is ignored on the card, and only the close icon finishes it.
        assertFalse(card.isFinishing());
        card.findViewById(R.id.share_close_iv).performClick();
        assertTrue(card.isFinishing());
    }
}
