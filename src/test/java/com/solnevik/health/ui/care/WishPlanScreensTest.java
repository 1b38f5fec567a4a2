/*
 * Walks the care flow screen by screen under Robolectric against the test server after a guest
 * login. The flow runs from a wish's detail through the disclaimer and assessment to the plan
 * detail page and the timed plan run. Each screen is built from an explicit intent whose extras
 * use the ':key_...' names. Checks look at loaded text, list counts, visibilities and the intent
 * the screen starts next. Plans come from CareTestSupport.plan, which submits an assessment for
 * wish 1. The run tests also start the plan on the server for a log id, and move the run's clock
 * with idleSeconds.
 */
package com.solnevik.health.ui.care;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.solnevik.health.AppTestBase;
import com.solnevik.health.R;
import com.solnevik.health.arch.estimate.EstimateApiService;
import com.solnevik.health.arch.estimate.EstimateViewModel;
import com.solnevik.health.models.EstimateActionModel;
import com.solnevik.health.ui.alarm.AlarmSettingActivity;
import com.solnevik.health.ui.care.assessment.AssessmentDisclaimerActivity;
import com.solnevik.health.ui.care.assessment.AssessmentPageActivity;
import com.solnevik.health.ui.care.plan.PlanExecuteActivity;
import com.solnevik.health.ui.care.plan.desire.DesireDetailActivity;
import com.solnevik.health.ui.care.plan.detail.PlanDetailActivity;
import com.solnevik.health.utils.JsonRequestBodyKt;
import com.selmerix.http.RetrofitManager;
import com.selmerix.util.JsonUtils;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** From a wish to its plan: wish detail, disclaimer, assessment, plan detail with its reminders and tabs, the plan run. */
@RunWith(RobolectricTestRunner.class)
public class WishPlanScreensTest extends AppTestBase {

    @Before
    public void setUp() throws Exception {
        guestLogin();
    }

    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /**
     * peekNextStartedActivity leaves the intent queued, so the caller can still take it with
     * getNextStartedActivity and read its extras. The start is awaited because it may follow a
     * server reply.
     */
    private static void assertStarted(android.app.Activity from, Class<?> screen) throws InterruptedException {
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        assertEquals(screen.getName(), shadowOf(from).peekNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Opens the plan page for the given plan's wish and user-plan ids. It returns once
     * plan_detail_tv shows the plan name, which means the detail request has been answered;
     * contentEquals compares the TextView's CharSequence without making a String.
     */
    private static PlanDetailActivity planDetail(EstimateActionModel plan) throws InterruptedException {
        PlanDetailActivity page = Robolectric.buildActivity(PlanDetailActivity.class, intent(PlanDetailActivity.class)
                .putExtra(":key_wish_id", plan.getReWishId()).putExtra(":key_wish_user_id", plan.getUserRePlanId())).setup().get();
        TextView name = page.findViewById(R.id.plan_detail_tv);
        await(() -> plan.getRePlanName().contentEquals(name.getText()));
        return page;
    }

    @Test
    public void wishStartsTheAssessmentWithoutAPlanAndOpensThePlanWithOne() throws Exception {
        // Here the wish extra is a JSON string holding ReWishId 1, not an int as on the other
        // screens. The description appearing marks the wish as loaded.
        ActivityController<DesireDetailActivity> controller = Robolectric.buildActivity(DesireDetailActivity.class,
                intent(DesireDetailActivity.class).putExtra(":key_wish_id", "{\"ReWishId\":1,\"WishName\":\"改善睡眠\"}")).setup();
        DesireDetailActivity detail = controller.get();
        TextView description = detail.findViewById(R.id.version_name_tv);
        await(() -> "睡得香，醒得早。".contentEquals(description.getText()));
        detail.findViewById(R.id.start_plan).performClick();
        assertStarted(detail, AssessmentDisclaimerActivity.class);
        // Taking this intent off the queue keeps it from being read as the plan start checked
        // below.
        assertEquals(1, shadowOf(detail).getNextStartedActivity().getIntExtra(":key_wish_id", -1));

        // Submitting option 1 for wish 1 gives the user a plan; pausing and resuming the screen
        // gives it the chance to load it.
        int planId = CareTestSupport.plan(1, "1").getUserRePlanId();
        controller.pause().resume();
        // Each round clicks and takes one started intent. Clicks made before the screen knows the
        // plan are dropped, until an intent carries the new plan id.
        await(() -> {
            detail.findViewById(R.id.start_plan).performClick();
            Intent next = shadowOf(detail).getNextStartedActivity();
            return next != null && next.getIntExtra(":key_wish_user_id", -1) == planId;
        });
    }

    @Test
    public void disclaimerShowsTheWishsTextAndAgreeOpensTheAssessment() throws Exception {
        AssessmentDisclaimerActivity page = Robolectric.buildActivity(AssessmentDisclaimerActivity.class,
                intent(AssessmentDisclaimerActivity.class).putExtra(":key_wish_id", 1)).setup().get();
        TextView content = page.findViewById(R.id.assessment_disclaimer_content_tv);
        await(() -> content.length() > 0);
        assertEquals("免责声明", page.getTitle().toString());

        // Agreeing passes wish 1 on to the assessment and finishes the disclaimer.
        page.findViewById(R.id.agree_button).performClick();
        assertStarted(page, AssessmentPageActivity.class);
        assertEquals(1, shadowOf(page).getNextStartedActivity().getIntExtra(":key_wish_id", -1));
        assertTrue(page.isFinishing());
    }

    @Test
    public void assessmentSubmitOpensTheNewPlan() throws Exception {
        AssessmentPageActivity page = Robolectric.buildActivity(AssessmentPageActivity.class,
                intent(AssessmentPageActivity.class).putExtra(":key_wish_id", 1)).setup().get();
        RecyclerView options = page.findViewById(R.id.rlv);
        // Six options must be loaded and at least two rows laid out, because the next lines click
        // the first two rows as answers.
        await(() -> options.getAdapter().getItemCount() == 6 && options.getChildCount() > 1);
        options.getChildAt(0).performClick();
        options.getChildAt(1).performClick();
        page.findViewById(R.id.submit_button).performClick();

        assertStarted(page, PlanDetailActivity.class);
        Intent plan = shadowOf(page).getNextStartedActivity();
        assertEquals(1, plan.getIntExtra(":key_wish_id", -1));
        // The user plan id is made by the server on submit, so only its being positive is checked.
        assertTrue(plan.getIntExtra(":key_wish_user_id", -1) > 0);
        assertTrue(page.isFinishing());
    }

    @Test
    public void planDetailShowsPeopleAndStartPlanOpensTheRun() throws Exception {
        PlanDetailActivity page = planDetail(CareTestSupport.plan(1, "1"));
        RecyclerView people = page.findViewById(R.id.rlv);
        await(() -> people.getAdapter().getItemCount() > 0);

        page.findViewById(R.id.start_plan).performClick();
        assertStarted(page, PlanExecuteActivity.class);
        assertTrue(shadowOf(page).getNextStartedActivity().getIntExtra(":key_user_action_id", 0) > 0);
    }

    @Test
    public void planShowsThreeRemindersAndTheRowOpensThemAll() throws Exception {
        EstimateActionModel plan = CareTestSupport.plan(1, "1");
        // Hours 6 to 9 give four reminders on every weekday. RemindTime is the hour in
        // milliseconds, so hour 6 is sent as 21600000. The page is then expected to show three
        // children in its time row.
        for (int hour = 6; hour < 10; hour++) {
            call(new EstimateViewModel(RuntimeEnvironment.getApplication()).submitAlarmRequest(new JSONObject()
                    .put("RemindTime", hour * 3600000L).put("RemindWeekday", "1,2,3,4,5,6,7").put("UserRePlanId", plan.getUserRePlanId()).put("IsPush", 1)));
        }
        PlanDetailActivity page = planDetail(plan);
        ViewGroup times = page.findViewById(R.id.alarm_detail_time_ll);
        await(() -> times.getChildCount() == 3);

        page.findViewById(R.id.alarm_change_tv).performClick();
        assertStarted(page, AlarmSettingActivity.class);
        // The settings screen receives the user plan id under the ':key_wish_title' extra.
        assertEquals(plan.getUserRePlanId(), shadowOf(page).getNextStartedActivity().getIntExtra(":key_wish_title", 0));
    }

    @Test
    public void dietTabShowsThePlansDietText() throws Exception {
        PlanDetailActivity page = planDetail(CareTestSupport.plan(1, "1"));
        ViewGroup pager = page.findViewById(R.id.view_pager);
        // Pager pages may be built after the page opens, so the search of every page for a WebView
        // whose loaded data holds the diet text is repeated inside await.
        await(() -> {
            for (int i = 0; i < pager.getChildCount(); i++) {
                WebView web = findWebView(pager.getChildAt(i));
                if (web != null && shadowOf(web).getLastLoadDataWithBaseURL() != null
                        && shadowOf(web).getLastLoadDataWithBaseURL().data.contains("助眠饮食")) return true;
            }
            return false;
        });
    }

    /**
     * Depth-first search that returns the first WebView in child order, or null when the tree has
     * none.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The run screen of a started run of this plan. */
    private static PlanExecuteActivity run(EstimateActionModel plan) throws Exception {
        // Starts the plan on the server with its UserRePlanId as a JSON body; the log id from the
        // reply identifies this run.
        int logId = call(RetrofitManager.getService(EstimateApiService.class).startPlan(JsonRequestBodyKt.toRequestBody(
                new JSONObject().put("UserRePlanId", plan.getUserRePlanId()), "application/json"))).getUserRePlanLogId();
        // The run screen gets the whole plan serialized as JSON plus that log id.
        return Robolectric.buildActivity(PlanExecuteActivity.class, intent(PlanExecuteActivity.class)
                .putExtra(":key_user_action_info", JsonUtils.toJson(plan)).putExtra(":key_user_action_id", logId)).setup().get();
    }

    @Test
    public void runPlaysBothActionsWithPauseAndResumeThenAsksTheFeel() throws Exception {
        // Timeline: play at 0, pause at 30 s of the 120 s action, wait 5 s, resume. Ninety more
        // seconds end the first action at 120 and run 5 s into the 90 s second action, which ends
        // after the last 90 s.
        PlanExecuteActivity run = run(CareTestSupport.plan(1, "1"));
        View play = run.findViewById(R.id.playing_iv);
        play.performClick();
        idleSeconds(30);
        play.performClick(); // pause: the overlay offers to go on
        View resume = run.findViewById(R.id.resume_iv);
        idleSeconds(5);
        TextView time = run.findViewById(R.id.time_tv);
        // Read after five paused seconds, so a value of 30 shows the clock did not move while
        // paused.
        String paused = time.getText().toString();
        resume.performClick();
        assertEquals("30 / 120 秒", paused);
        idleSeconds(95); // the first action (120 s) ends and the second starts
        assertEquals("5 / 90 秒", time.getText().toString());
        idleSeconds(90); // both actions played to their end: the run is finished and its feel is asked
        await(() -> run.findViewById(R.id.feel_submit) != null);
        ((android.widget.RadioButton) run.findViewById(R.id.feel_ordinary)).setChecked(true);
        run.findViewById(R.id.feel_submit).performClick();
        await(run::isFinishing);
    }

    @Test
    public void goingBackFromTheLastActionOffersNextAgain() throws Exception {
        EstimateActionModel plan = CareTestSupport.plan(1, "1");
        // The JSON round trip makes a separate object equal to the first action, added to the two
        // the plan came with.
        List<EstimateActionModel.VoUserReActionsBean> actions = new ArrayList<>(plan.getVoUserReActions());
        actions.add(JsonUtils.fromJson(JsonUtils.toJson(actions.get(0)), EstimateActionModel.VoUserReActionsBean.class));
        plan.setVoUserReActions(actions); // three actions
        PlanExecuteActivity run = run(plan);
        View next = run.findViewById(R.id.next_iv);
        // Two next clicks go from the first of three actions to the last, each followed by a
        // second of looper time for the switch.
        for (int i = 0; i < 2; i++) {
            next.performClick();
            idleSeconds(1);
        }
        assertEquals(View.GONE, next.getVisibility()); // on the last action
        run.findViewById(R.id.previous_iv).performClick();
        idleSeconds(1);
        assertEquals(View.VISIBLE, next.getVisibility());
    }

    /**
     * Each step sleeps 5 ms of real time, giving other threads a moment, then moves the main
     * looper clock one second and runs what became due. Timers on the run screen therefore tick
     * once per step.
     */
    private static void idleSeconds(int seconds) throws InterruptedException {
        for (int i = 0; i < seconds; i++) {
            Thread.sleep(5);
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }
}
