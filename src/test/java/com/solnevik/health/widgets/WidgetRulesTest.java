package com.solnevik.health.widgets;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.solnevik.health.R;
import com.solnevik.health.models.PhotoInfo;

import com.solnevik.health.widgets.picker.AlarmPicker;
import com.solnevik.health.widgets.progress.UpgradeProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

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

    @Test
    public void wishImagesFillTheGridByCountAndOneImageKeepsItsRatioWithinBounds() {
        MultiImageView grid = laidOut(new MultiImageView(context, attrs));
        grid.setList(photos(1));
        // 2000x1000 is capped at two thirds of 1080 and keeps its ratio.
        ViewGroup.LayoutParams single = grid.getChildAt(0).getLayoutParams();
        assertEquals(720, single.width);
        assertEquals(360, single.height);

        grid.setList(photos(7));
        assertEquals(3, grid.getChildCount());
        int cell = ((ViewGroup) grid.getChildAt(0)).getChildAt(0).getLayoutParams().width;
        assertEquals(1, ((ViewGroup) grid.getChildAt(2)).getChildCount());
        grid.setList(photos(4));
        assertEquals(2, grid.getChildCount());
        assertEquals(2, ((ViewGroup) grid.getChildAt(0)).getChildCount());
        // Nine images after four get the cells of three columns again.
        grid.setList(photos(9));
        assertEquals(cell, ((ViewGroup) grid.getChildAt(0)).getChildAt(0).getLayoutParams().width);

        // A one-column grid lets a single image take the whole width.
        MultiImageView column = laidOut(new MultiImageView(context,
                Robolectric.buildAttributeSet().addAttribute(R.attr.columnCount, "1").build()));
        column.setList(photos(1));
        assertEquals(1080, column.getChildAt(0).getLayoutParams().width);
    }

    @Test
    public void imagesGivenBeforeTheFirstLayoutAreShownOnIt() {
        MultiImageView.screenWidth = 0; // no grid laid out yet
        MultiImageView grid = new MultiImageView(context, attrs);
        grid.setList(photos(7));
        laidOut(laidOut(grid)); // the first layout pass and a later one
        assertEquals(3, grid.getChildCount());
    }

    private static MultiImageView laidOut(MultiImageView view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, 1080, 100);
        return view;
    }

    private static List<PhotoInfo> photos(int count) {
        List<PhotoInfo> list = new ArrayList<>();
        for (int i = 0; i < count; i++) list.add(new PhotoInfo.Builder("wish/" + i + ".png", 1000, 2000).build());
        return list;
    }
}
