/*
 * Builds year, month and day wheels from the configured range and selection, keeps the day wheel's
 * length in step with the chosen year and month, and on OK hands the values to the listener that
 * matches the mode. Years are read back as startYear plus the wheel index, and months and days as
 * the index plus one in two digits. The day wheel is built and kept current in both modes but
 * shown only in MODE_YEAR_MONTH_DAY.
 */
package com.selmerix.util.picker;

import android.app.Activity;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Locale;

/**
 * Picks a year, month and day (MODE_YEAR_MONTH_DAY) or a year and month (MODE_YEAR_MONTH);
 * months and days are reported as two digits.
 */
public class DatePicker {

    public static final int MODE_YEAR_MONTH_DAY = 0;
    public static final int MODE_YEAR_MONTH = 1;

    private final Activity activity;
    private final int mode;
    private int startYear = 1970;
    /**
     * Unless changed, the range ends at the current year and the selection starts there, in
     * January.
     */
    private int endYear = Calendar.getInstance().get(Calendar.YEAR);
    private int selectedYear = endYear;
    private int selectedMonth = 1;
    private OnYearMonthDayPickListener dayListener;
    private OnYearMonthPickListener monthListener;

    public DatePicker(Activity activity) {
        this(activity, MODE_YEAR_MONTH_DAY);
    }

    public DatePicker(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    public void setRange(int startYear, int endYear) {
        this.startYear = startYear;
        // An end before the start is raised to the start, so setRange(2000, 1990) offers only
        // 2000.
        this.endYear = Math.max(startYear, endYear);
    }

    public void setSelectedItem(int year, int month) {
        // Month is 1-based, and values outside the range are clamped by Wheels.fill when shown.
        selectedYear = year;
        selectedMonth = month;
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        dayListener = listener;
    }

    /**
     * Only the listener for the mode given to the constructor is called.
     */
    public void setOnDatePickListener(OnYearMonthPickListener listener) {
        monthListener = listener;
    }

    public void show() {
        NumberPicker yearWheel = Wheels.create(activity);
        NumberPicker monthWheel = Wheels.create(activity);
        NumberPicker dayWheel = Wheels.create(activity);
        Wheels.fill(yearWheel, numbers(startYear, endYear, "%d"), selectedYear - startYear);
        Wheels.fill(monthWheel, numbers(1, 12, "%02d"), selectedMonth - 1);
        fillDays(dayWheel, selectedYear, selectedMonth);
        NumberPicker.OnValueChangeListener onChange = (wheel, old, value) ->
                fillDays(dayWheel, startYear + yearWheel.getValue(), monthWheel.getValue() + 1);
        yearWheel.setOnValueChangedListener(onChange);
        monthWheel.setOnValueChangedListener(onChange);
        Runnable onOk = () -> {
            String year = String.valueOf(startYear + yearWheel.getValue());
            String month = two(monthWheel.getValue() + 1);
            if (mode == MODE_YEAR_MONTH) {
                if (monthListener != null) monthListener.onDatePicked(year, month);
            } else if (dayListener != null) {
                dayListener.onDatePicked(year, month, two(dayWheel.getValue() + 1));
            }
        };
        if (mode == MODE_YEAR_MONTH) {
            Wheels.show(activity, onOk, yearWheel, monthWheel);
        } else {
            Wheels.show(activity, onOk, yearWheel, monthWheel, dayWheel);
        }
    }

    private static void fillDays(NumberPicker wheel, int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // clear() drops the current time's fields so only the year, month and day 1 are set.
        // getActualMaximum then gives the month's length, for example 29 for February 2024.
        calendar.set(year, month - 1, 1);
        Wheels.fill(wheel, numbers(1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH), "%02d"), wheel.getValue());
    }

    private static String[] numbers(int from, int to, String format) {
        // Both ends are included: numbers(1, 12, "%02d") gives "01" to "12", and Locale.US keeps
        // the digits ASCII.
        String[] values = new String[to - from + 1];
        for (int i = 0; i < values.length; i++) values[i] = String.format(Locale.US, format, from + i);
        return values;
    }

    private static String two(int value) {
        return String.format(Locale.US, "%02d", value);
    }

    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }

    public interface OnYearMonthPickListener {
        void onDatePicked(String year, String month);
    }
}
