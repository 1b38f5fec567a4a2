package com.solnevik.health.widgets;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.util.AttributeSet;

import com.solnevik.health.widgets.picker.AlarmPicker;
import com.solnevik.health.widgets.progress.UpgradeProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules the alarm and nutrition-result screens take from their views. */
@RunWith(RobolectricTestRunner.class)
public class WidgetRulesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final AttributeSet attrs = Robolectric.buildAttributeSet().build();

    @Test
    public void alarmPickersGiveTheTimeSetAndTheTimeTheWheelSettlesOn() {
        AlarmPicker hour = new AlarmPicker(context, attrs);
        AlarmPicker minute = new AlarmPicker(context, attrs);
        hour.setTimeRange(0, 23);
        minute.setTimeRange(0, 59);
        // As AddAlarmPageActivity does for an existing alarm at 08:30, reading the values back at once.
        hour.setSelectTime(8);
        minute.setSelectTime(30);
        assertEquals(8, hour.getSelectTime());
        assertEquals(30, minute.getSelectTime());

        // A wheel that settles on another item reports it.
        minute.scrollToTime(45, false);
        assertEquals(45, minute.getSelectTime());
    }

    @Test
    public void nutritionScoreSetsTheProgressByItsDistanceFrom21() {
        UpgradeProgressBar bar = new UpgradeProgressBar(context, attrs);
        bar.setCurrentProgress(35);
        assertEquals(31, bar.getCurProgress());
        bar.setCurrentProgress(7);
        assertEquals(31, bar.getCurProgress());
        // A score of 21 keeps a sliver of 1.
        bar.setCurrentProgress(21);
        assertEquals(1, bar.getCurProgress());
    }
}
