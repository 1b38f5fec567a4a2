/*
 * Fills NumberPickers with string labels whose index is the wheel value. It places several wheels
 * side by side with equal widths in an AlertDialog whose OK button runs a callback, while cancel
 * just dismisses it.
 */
package com.selmerix.util.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

/**
 * Wheel columns (NumberPickers) shown side by side in a dialog with cancel and OK.
 */
class Wheels {

    /** Shows the values in the wheel and selects index (clamped to the values). */
    static void fill(NumberPicker wheel, String[] values, int index) {
        // A wheel needs at least one value, so an empty list shows one blank entry.
        if (values.length == 0) values = new String[]{""};
        // Clearing the old labels first keeps a shorter old array from being paired with the new
        // max value.
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(values.length - 1);
        wheel.setDisplayedValues(values);
        wheel.setValue(Math.max(0, Math.min(index, values.length - 1)));
    }

    static NumberPicker create(Activity activity) {
        NumberPicker wheel = new NumberPicker(activity);
        wheel.setWrapSelectorWheel(false);
        // Blocking descendant focus keeps the wheel's text field from taking focus and opening the
        // keyboard.
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        return wheel;
    }

    static void show(Activity activity, Runnable onOk, NumberPicker... wheels) {
        LinearLayout row = new LinearLayout(activity);
        row.setGravity(Gravity.CENTER);
        for (NumberPicker wheel : wheels) {
            row.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        new AlertDialog.Builder(activity)
                .setView(row)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> onOk.run())
                .show();
    }
}
