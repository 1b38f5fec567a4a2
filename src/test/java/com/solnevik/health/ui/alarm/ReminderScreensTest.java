/*
 * Exercises a plan's reminders through the add and edit page, the reminder list with its push
 * switch, and the repeat-day chooser. setUp registers the in-memory calendar provider under the
 * calendar authority, grants calendar access, logs in as a guest, makes a plan and loads the
 * weekday list the screens read. Saved reminders are read back through EstimateViewModel, and
 * calendar events through the content resolver by title. A test passes when each event's start
 * equals its reminder's UpdatedAt. workdayClock creates a reminder and its event directly, so the
 * edit and switch tests start from a known state.
 */
package com.solnevik.health.ui.alarm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.provider.CalendarContract;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.solnevik.health.AppTestBase;
import com.solnevik.health.R;
import com.solnevik.health.arch.estimate.EstimateViewModel;
import com.solnevik.health.models.CalendarEvent;
import com.solnevik.health.models.VoRemindClocksBean;
import com.solnevik.health.models.WeeklyBean;
import com.solnevik.health.ui.care.CareTestSupport;
import com.solnevik.health.ui.test.question.QuestionUtils;
import com.solnevik.health.utils.CalendarUtils;
import com.solnevik.health.utils.manager.WeeklyDataManager;
import com.solnevik.health.widgets.picker.AlarmPicker;
import com.selmerix.util.JsonUtils;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** Reminders of a plan: add and edit with their calendar events, the push switch, the repeat days and their labels. */
@RunWith(RobolectricTestRunner.class)
public class ReminderScreensTest extends AppTestBase {
    private int planId;

    @Before
    public void setUp() throws Exception {
        // Registering the provider under CalendarContract.AUTHORITY sends the app's calendar reads
        // and writes to the in-memory tables.
        Robolectric.setupContentProvider(CalendarProviderStandIn.class, CalendarContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        guestLogin();
        planId = CareTestSupport.plan(1, "1").getUserRePlanId();
        AtomicReference<List<WeeklyBean>> days = new AtomicReference<>();
        WeeklyDataManager.getInstance().initDataWeekly(RuntimeEnvironment.getApplication(), days::set);
        // The add and repeat screens read this list, so the tests wait until it is filled.
        await(() -> !WeeklyDataManager.getInstance().getOriginList().isEmpty());
    }

    private Intent addIntent(String clockJson) {
        // The tests pass a null clock JSON to open the page for a new reminder, and a saved
        // clock's JSON to edit it.
        return new Intent(RuntimeEnvironment.getApplication(), AddAlarmPageActivity.class).putExtra(":key_item_info", clockJson)
                .putExtra(":key_wish_title", planId).putExtra(":key_title", "plan").putExtra(":key_wish_name", "助眠");
    }

    private List<VoRemindClocksBean> clocks() throws InterruptedException {
        // Reads the plan's saved reminders; each test asserts on the first.
        return call(new EstimateViewModel(RuntimeEnvironment.getApplication()).getAlarmActionData(planId, 0)).getVoRemindClocks();
    }

    /** Begin times of the calendar events with this title. */
    private static List<Long> events(String title) {
        List<Long> starts = new ArrayList<>();
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(CalendarContract.Events.CONTENT_URI,
                new String[]{CalendarContract.Events.DTSTART, CalendarContract.Events.RRULE}, CalendarContract.Events.TITLE + "=?",
                new String[]{title}, null)) {
            while (c.moveToNext()) {
                starts.add(c.getLong(0));
                // Every event these tests make repeats on workdays, so the rule is checked on
                // every matching row.
                assertEquals("FREQ=WEEKLY;BYDAY=MO,TU,WE,TH,FR", c.getString(1));
            }
        }
        return starts;
    }

    /** Saves a workday reminder at this hour through the service, with its calendar event as the add screen makes it. */
    private VoRemindClocksBean workdayClock(String tag, int hour) throws Exception {
        // RemindTime is milliseconds after midnight; hour 8 gives 8 × 3,600,000 = 28,800,000. The
        // long that the call returns is used as the event's start.
        long start = call(new EstimateViewModel(RuntimeEnvironment.getApplication()).submitAlarmRequest(new JSONObject()
                .put("RemindTag", tag).put("RemindTime", hour * 3600000L).put("RemindWeekday", "1,2,3,4,5").put("UserRePlanId", planId).put("IsPush", 1)));
        // The event ends 300,000 ms, five minutes, after it starts. onFailed throws, so a failed
        // insert fails the test.
        CalendarUtils.addEvent(RuntimeEnvironment.getApplication(), new CalendarEvent.Builder(tag, "plan", start, start + 300000, 5, 2, "").build(),
                new CalendarUtils.onCalendarRemindListener() {
                    @Override public void onSuccess() { }
                    @Override public void onFailed(Status status) { throw new AssertionError(status); }
                });
        return clocks().get(0);
    }

    @Test
    public void newReminderOnWorkdaysGetsItsCalendarEvent() throws Exception {
        AddAlarmPageActivity page = Robolectric.buildActivity(AddAlarmPageActivity.class, addIntent(null)).setup().get();
        TextView tag = page.findViewById(R.id.tag_body_tv), repeatDays = page.findViewById(R.id.repeat_body_tv);
        // The wish name "助眠" from the intent appears in the tag field once the page has loaded.
        await(() -> "助眠".contentEquals(tag.getText()));
        page.onRepeatClick();
        ShadowActivity.IntentForResult repeat = shadowOf(page).getNextStartedActivityForResult();
        List<WeeklyBean> workdays = WeeklyDataManager.getInstance().getOriginList().subList(0, 5);
        // Hands back the first five weekdays as JSON under RESULT_KEY, as the repeat screen would,
        // so the label becomes "周一到周五".
        shadowOf(page).receiveResult(repeat.intent, Activity.RESULT_OK, new Intent().putExtra(RepeatChooseActivity.RESULT_KEY, JsonUtils.toJson(workdays)));
        assertEquals("周一到周五", repeatDays.getText().toString());

        page.onMenuItemClick(new RoboMenuItem(R.id.action_info_save));
        await(page::isFinishing);
        VoRemindClocksBean clock = clocks().get(0);
        assertEquals("1,2,3,4,5", clock.getRemindWeekday());
        // Exactly one event with this title is expected, and it starts at the reminder's
        // UpdatedAt.
        assertEquals(List.of(clock.getUpdatedAt()), events("助眠"));
    }

    @Test
    public void editingTheTimeMovesTheCalendarEvent() throws Exception {
        VoRemindClocksBean old = workdayClock("助眠", 8);
        AddAlarmPageActivity page = Robolectric.buildActivity(AddAlarmPageActivity.class, addIntent(JsonUtils.toJson(old))).setup().get();
        TextView repeatDays = page.findViewById(R.id.repeat_body_tv);
        AlarmPicker hour = page.findViewById(R.id.hour_picker), minute = page.findViewById(R.id.min_picker);
        // The repeat label shows the edited clock has been loaded into the page.
        await(() -> "周一到周五".contentEquals(repeatDays.getText()));
        assertEquals(8, hour.getSelectTime());
        hour.scrollToTime(7, false);
        minute.scrollToTime(45, false);

        page.onMenuItemClick(new RoboMenuItem(R.id.action_info_save));
        await(page::isFinishing);
        VoRemindClocksBean clock = clocks().get(0);
        assertEquals(old.getRemindId(), clock.getRemindId());
        // 7:45 gives (7 × 60 + 45) × 60,000 = 27,900,000 ms, and the same RemindId shows the
        // reminder was updated in place, not added.
        assertEquals((7 * 60 + 45) * 60000L, clock.getRemindTime());
        // The event moves after the page finishes, so this polls until the only event starts at
        // the new UpdatedAt.
        await(() -> events("助眠").equals(List.of(clock.getUpdatedAt())));
    }

    @Test
    public void theHourTheWheelIsPutBackOnDuringItsOpeningAnimationIsSaved() throws Exception {
        int startHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY); // the hour wheel starts on the current hour
        // The saved hour is one past the current hour and wraps from 23 to 0, so the wheel has to
        // turn away from its start.
        workdayClock("助眠", (startHour + 1) % 24);
        AddAlarmPageActivity page = Robolectric.buildActivity(AddAlarmPageActivity.class, addIntent(JsonUtils.toJson(clocks().get(0)))).setup().get();
        TextView repeatDays = page.findViewById(R.id.repeat_body_tv);
        await(() -> "周一到周五".contentEquals(repeatDays.getText())); // the wheels have just begun turning to the saved time
        ((AlarmPicker) page.findViewById(R.id.hour_picker)).scrollToTime(startHour, false);

        page.onMenuItemClick(new RoboMenuItem(R.id.action_info_save));
        await(page::isFinishing);
        // The saved time is the hour the wheel was put back to, not the hour it was turning
        // towards.
        assertEquals(startHour * 3600000L, clocks().get(0).getRemindTime());
    }

    @Test
    public void switchingAReminderOffRemovesItsEventAndOnAddsItBack() throws Exception {
        VoRemindClocksBean clock = workdayClock("拉伸", 8);
        workdayClock("助眠", 9);
        assertEquals(1, events("拉伸").size());
        AlarmSettingActivity list = Robolectric.buildActivity(AlarmSettingActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                AlarmSettingActivity.class).putExtra(":key_title", "plan").putExtra(":key_wish_title", planId)).setup().get();
        RecyclerView rows = list.findViewById(R.id.alarm_rlv);
        await(() -> rows.getChildCount() == 2); // both rows on screen
        TextView label = rows.getChildAt(0).findViewById(R.id.item_label_tv);
        // A row's label is the tag followed by the days label.
        assertEquals("拉伸 周一到周五", label.getText().toString());

        for (int i = 0; i < 8; i++) { // off, then on: the old event is deleted before the new one is added
            int toasts = ShadowToast.shownToastCount();
            rows.getChildAt(0).findViewById(R.id.toggle_alarm).performClick();
            // A new toast is taken as the sign that the toggle has finished.
            await(() -> ShadowToast.shownToastCount() > toasts);
            // Even passes switch the reminder off, which removes its event; odd passes switch it
            // on, which brings back one event at the original UpdatedAt. The push flag follows the
            // same pattern.
            assertEquals(i % 2 == 0 ? List.of() : List.of(clock.getUpdatedAt()), events("拉伸"));
            assertEquals(i % 2 == 1, clocks().get(0).isPushOpen());
        }
        // After eight toggles the reminder's UpdatedAt is still the one it was saved with.
        assertEquals(clock.getUpdatedAt(), clocks().get(0).getUpdatedAt());
    }

    @Test
    public void repeatScreenReturnsTheCheckedDays() throws Exception {
        RepeatChooseActivity repeat = Robolectric.buildActivity(RepeatChooseActivity.class).setup().get();
        RecyclerView rows = repeat.findViewById(R.id.rlv);
        // Waits for all seven days in the adapter and at least three rows on screen, so that row 2
        // exists before it is clicked.
        await(() -> rows.getAdapter().getItemCount() == 7 && rows.getChildCount() > 2);
        // Clicking rows 0 and 2 checks the days with ids 1 and 3.
        rows.getChildAt(0).findViewById(R.id.cover_desire).performClick();
        rows.getChildAt(2).findViewById(R.id.cover_desire).performClick();
        repeat.onMenuItemClick(new RoboMenuItem(R.id.action_info_save));

        List<WeeklyBean> days = JsonUtils.fromJson(shadowOf(repeat).getResultIntent().getStringExtra(RepeatChooseActivity.RESULT_KEY),
                new TypeToken<List<WeeklyBean>>() { });
        List<Integer> ids = new ArrayList<>();
        for (WeeklyBean day : days) ids.add(day.getId());
        // The ids are sorted before comparing, so the order of days in the result is not part of
        // the check.
        Collections.sort(ids);
        assertEquals(List.of(1, 3), ids);
    }

    @Test
    public void repeatLabelsNameEveryDayWorkdaysOrTheDays() {
        assertEquals("每天", QuestionUtils.weekdaysLabelFromString("1,2,3,4,5,6,7"));
        // The input order does not matter: "5,4,3,2,1" gives the same label as Monday to Friday in
        // order.
        assertEquals("周一到周五", QuestionUtils.weekdaysLabelFromString("5,4,3,2,1"));
        assertEquals("周六,周日", QuestionUtils.weekdaysLabelFromString("6,7"));
        assertEquals(2, (int) QuestionUtils.weekdaysPair("1,2,3,4,5").second);
    }
}
