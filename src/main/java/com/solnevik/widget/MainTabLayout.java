/*
 * Configures TabLayout once, in its constructor: a gradient indicator with rounded corners, fixed
 * tabs, and grey titles that darken when selected.
 */
package com.solnevik.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;

/**
 * The app's TabLayout: fixed tabs with a short, round-ended indicator under the selected tab's title, shaded
 * from light to theme green.
 */
public class MainTabLayout extends TabLayout {

    public MainTabLayout(Context context) {
        this(context, null);
    }

    public MainTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        GradientDrawable indicator = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{0xffafdbae, 0xff6ebd6c});
        indicator.setCornerRadius(2 * density);
        // Sizes are dp converted to px and truncated; at density 3 the indicator is 72×9 px with a
        // 6 px corner radius.
        indicator.setSize((int) (24 * density), (int) (3 * density));
        setSelectedTabIndicator(indicator);
        setSelectedTabIndicatorHeight((int) (3 * density));
        setSelectedTabIndicatorColor(0xff6ebd6c);
        // With full width off, TabLayout sizes the indicator to the tab's content rather than to
        // the whole tab.
        setTabIndicatorFullWidth(false);
        setTabMode(MODE_FIXED);
        setTabTextColors(0xff999999, 0xff333333);
    }
}
