/*
 * The fade follows the scroll offset linearly. updateAlpha runs on every scroll change and again
 * when a toolbar or title view is attached, so views attached after scrolling start at the
 * matching fade. Either view may be absent.
 */
package com.solnevik.health.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The plan detail's scroll view: as it scrolls down the first 160dp, the transparent toolbar's background and
 * its title fade in; scrolling back fades them out.
 */
public class NestPlanScrollView extends NestedScrollView {
    private Toolbar toolBar;
    private TextView titleView;
    private final float fadeDistance;

    public NestPlanScrollView(Context context) {
        this(context, null);
    }

    public NestPlanScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        fadeDistance = 160 * getResources().getDisplayMetrics().density;
    }

    public void setToolBar(Toolbar toolBar) {
        this.toolBar = toolBar;
        updateAlpha(getScrollY());
    }

    public void setTextTitleView(TextView titleView) {
        this.titleView = titleView;
        updateAlpha(getScrollY());
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        updateAlpha(t);
    }

    private void updateAlpha(int scrollY) {
        // Example: density 3 gives a fadeDistance of 480px, so scrollY 240 gives alpha 127. Any
        // scroll past 480 clamps to 255, and overscroll below 0 clamps to 0.
        int alpha = (int) (255 * Math.min(1f, Math.max(0, scrollY) / fadeDistance));
        if (toolBar != null) {
            Drawable background = toolBar.getBackground();
            // mutate keeps the alpha change from reaching other views that share the same
            // drawable.
            if (background != null) background.mutate().setAlpha(alpha);
        }
        // The alpha goes into the top byte of the fixed grey 0x333333.
        if (titleView != null) titleView.setTextColor(alpha << 24 | 0x333333);
    }
}
