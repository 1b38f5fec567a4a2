/*
 * Drives the body-test flow screen by screen. The start page sets the birth date and possibly the
 * gender, then leads to the physical-condition questions. Answers are kept in the QuestionRecorder
 * singleton and submitted to the server, which stores sex, birthday and a main body state. Each
 * test begins from a reset recorder and a fresh guest edited to sex 2, because both the recorder
 * and the session are static. Other tests cover refusing incomplete answers, the exclusive option
 * of the multiple-choice question, and the wish grid's limit of four.
 */
package com.solnevik.health.ui.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.selmerix.http.RetrofitManager;
import com.solnevik.health.R;
import com.solnevik.health.arch.user.UserApiService;
import com.solnevik.health.models.User;
import com.solnevik.health.ui.test.desire.DesireChoseActivity;
import com.solnevik.health.ui.test.question.PhysicalConditionActivity;
import com.solnevik.health.ui.test.question.QuestionRecorder;
import com.solnevik.health.utils.user.UserSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** The body test: start page with its birth date, the physical-condition questions and their submit; the wish choice. */
@RunWith(RobolectricTestRunner.class)
public class BodyTestTest extends ScreenTestBase {

    @Before
    public void setUp() throws Exception {
        // The recorder is a singleton shared across tests, so answers from an earlier test would
        // otherwise still count.
        QuestionRecorder.getInstance().reset();
        UserSession.logout(RuntimeEnvironment.getApplication()); // the other test's woman stays in the static session
        guestLogin(); // a woman: the gender view starts on her profile's gender
        // Sex 2 is written to the server before the user is read back, so startToQuestions(2)
        // needs no gender click.
        call(RetrofitManager.getService(UserApiService.class).editUserInfo(RequestBody.create(MediaType.parse("application/json"), "{\"NickName\":\"小红\",\"Sex\":2}")));
        User woman = serverUser();
        UserSession.setCurrentUser(woman);
        // The session is polled until it holds this same object, so the start page reads this user
        // and not an older one.
        await(() -> UserSession.getCurrentUser() == woman);
    }

    /** The option rows (flow layouts) of the question list, laid out in full. */
    static List<ViewGroup> optionRows(RecyclerView list) {
        // A tall exact size lays out every row at once. Rows without an item_list_rcv child are
        // skipped, so the list holds only option groups, in adapter order.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<ViewGroup> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i).findViewById(R.id.item_list_rcv);
            if (row != null) rows.add((ViewGroup) row);
        }
        return rows;
    }

    private PhysicalConditionActivity startToQuestions(int gender) {
        StartTestActivity start = open(StartTestActivity.class, StartTestActivity.createIntent(RuntimeEnvironment.getApplication(), true));
        // Only gender 1 needs a click, since the start page begins on the sex set in setUp.
        if (gender == 1) start.findViewById(R.id.gender_man_iv).performClick();
        View chooser = start.findViewById(R.id.button);
        assertEquals(View.VISIBLE, ((View) chooser.getParent()).getVisibility());
        // Tapping the title opens the date picker. Accepting it unchanged and idling the looper
        // records the birth string, whose year 2000 comes back from the server later.
        start.findViewById(R.id.title).performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("2000  年      01  月", QuestionRecorder.getInstance().getRecordInfo().birthStr);
        chooser.performClick();
        // The chooser click starts the questions screen, which next() opens from the recorded
        // intent.
        return next(start, PhysicalConditionActivity.class);
    }

    @Test
    public void completeAnswersOfEachGenderAreScoredByTheServer() throws Exception {
        // gender 1: BloodNotEnough 3, Cold 4, Moisture 1 -> Cold (4); gender 2 adds question 6 (BloodNotEnough 2) -> 2
        int[][] picks = {{2}, {2}, {3, 4}, {2}, {3}, {2}};
        // Gender 2 runs first and has six rows. Gender 1 has five, so only the first five entries
        // of picks are used for it.
        for (int gender = 2; gender >= 1; gender--) {
            PhysicalConditionActivity screen = startToQuestions(gender);
            List<ViewGroup> rows = optionRows(screen.findViewById(R.id.physical_view));
            assertEquals(gender == 2 ? 6 : 5, rows.size());
            // Options in picks are 1-based and child views are 0-based, hence option - 1. The
            // third question gets two picks, 3 and 4.
            for (int q = 0; q < rows.size(); q++) for (int option : picks[q]) rows.get(q).getChildAt(option - 1).performClick();
            screen.findViewById(R.id.btn_next).performClick();
            await(screen::isFinishing);
            User user = serverUser();
            assertEquals(gender, user.getSex());
            // The expected main body state id is 4 for gender 1 and 2 for gender 2, as scored in
            // the comment above picks.
            assertEquals(gender == 2 ? 2 : 4, user.getMainBodyStateTypeId());
            Calendar born = Calendar.getInstance();
            born.setTimeInMillis(user.getBirthday());
            assertEquals(2000, born.get(Calendar.YEAR));
            // Without this reset, the second round would start with the first round's answers.
            QuestionRecorder.getInstance().reset(); // as the closed screen does
        }
    }

    @Test
    public void incompleteAnswersAreRefused() {
        PhysicalConditionActivity screen = startToQuestions(2);
        List<ViewGroup> rows = optionRows(screen.findViewById(R.id.physical_view));
        // Only five of a woman's six questions are answered, so submitting must show the done tip
        // and leave the screen open.
        for (int q = 0; q < 5; q++) rows.get(q).getChildAt(0).performClick();
        screen.findViewById(R.id.btn_next).performClick();
        assertEquals(screen.getString(R.string.test_physical_condition_done_tip), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void mutexOptionClearsTheOthers() {
        PhysicalConditionActivity screen = startToQuestions(1);
        // Row index 2 is the third question. Its answer is recorded under key 3 as a comma list of
        // 1-based options.
        ViewGroup multi = optionRows(screen.findViewById(R.id.physical_view)).get(2);
        multi.getChildAt(0).performClick();
        multi.getChildAt(1).performClick();
        assertEquals("1,2", QuestionRecorder.getInstance().getAnswers().get(3));
        multi.getChildAt(4).performClick(); // 以上都没有
        // Option 5 replaces the list with just 5 and unselects the others. A later pick of option
        // 3 drops 5 in turn and leaves only 3.
        assertEquals("5", QuestionRecorder.getInstance().getAnswers().get(3));
        assertFalse(multi.getChildAt(0).isSelected());
        multi.getChildAt(2).performClick();
        assertEquals("3", QuestionRecorder.getInstance().getAnswers().get(3));
        assertFalse(multi.getChildAt(4).isSelected());
    }

    @Test
    public void atMostFourWishesThenTheBodyTest() {
        DesireChoseActivity screen = open(DesireChoseActivity.class, DesireChoseActivity.createIntent(RuntimeEnvironment.getApplication()));
        RecyclerView pages = screen.findViewById(R.id.gender_view);
        await(() -> pages.getAdapter().getItemCount() == 2); // 13 wishes: 12 + 1
        // Before any wish is chosen, the button refuses with the disable tip.
        screen.findViewById(R.id.button).performClick();
        assertEquals(screen.getString(R.string.test_chose_desire_disable_tip), ShadowToast.getTextOfLatestToast());
        GridView grid = pages.getChildAt(0).findViewById(R.id.grid_view);
        assertEquals(12, grid.getAdapter().getCount());
        // A holder made for page 1's view type is bound to page 1, then to page 0. It must show
        // all 12 items again, so a reused holder cannot keep the one-item grid.
        RecyclerView.ViewHolder reused = pages.getAdapter().createViewHolder(pages, pages.getAdapter().getItemViewType(1));
        pages.getAdapter().bindViewHolder(reused, 1); // the page of one wish, then its holder reused for the first page
        pages.getAdapter().bindViewHolder(reused, 0);
        assertEquals(12, ((GridView) reused.itemView.findViewById(R.id.grid_view)).getAdapter().getCount());
        // Five taps on the first page's grid must show the at-most tip, and the recorder then
        // keeps four desires.
        for (int i = 0; i < 5; i++) grid.performItemClick(null, i, i);
        assertEquals(screen.getString(R.string.test_chose_desire_at_most_tip), ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.button).performClick();
        assertEquals(4, QuestionRecorder.getInstance().getRecordInfo().desires.length());
        // The button must then start the physical-condition questions.
        next(screen, PhysicalConditionActivity.class);
    }
}
