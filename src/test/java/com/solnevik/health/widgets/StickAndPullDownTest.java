/*
 * Builds a LiveStickLayoutK holding a 300-pixel header, a 100-pixel nav and a ViewPager, and lays
 * it out 480 by 1000. It checks the pager's height, that scrollTo keeps the scroll between 0 and
 * the header's height, and that a nested pre-scroll is taken by the layout. It then builds a
 * PullDownRootView with one 200-pixel top child and a background view, and asks it to expand.
 * After advancing the main looper, it checks the final translation and alphas, the expanded flag
 * and the single state report.
 */
package com.solnevik.health.widgets;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.res.Resources;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.solnevik.health.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The sticky layout scrolls its top away but never past it; the pull-down view opens fully and says so. */
@RunWith(RobolectricTestRunner.class)
public class StickAndPullDownTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Sets the id before adding, so the ids are in place when onFinishInflate is called later by
     * hand.
     */
    private static View child(ViewGroup parent, View view, int id, int height) {
        view.setId(id);
        parent.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return view;
    }

    /**
     * These views are never attached to a window, so no measure or layout happens unless it is
     * done here. The width is fixed at 480, and the height is whatever the caller passes.
     */
    private static void layOut(View view, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, height);
    }

    @Test
    public void stickyTopScrollsAwayWithinItsHeightAndPullDownOpensFully() {
        LiveStickLayoutK stick = new LiveStickLayoutK(context);
        View header = new View(context);
        header.setMinimumHeight(300); // its content's height: the layout measures it unbounded
        child(stick, header, R.id.id_stick_view, ViewGroup.LayoutParams.WRAP_CONTENT);
        View nav = child(stick, new View(context), R.id.id_stick_radio_group, 100);
        View pager = child(stick, new ViewPager(context), R.id.id_stick_viewPager, 600);
        stick.onFinishInflate();
        layOut(stick, 1000);
        // With the top scrolled away, the pager fills the screen under the nav.
        assertEquals(Resources.getSystem().getDisplayMetrics().heightPixels - 100, pager.getLayoutParams().height);
        // The target of 1000 is past the header's 300, so the scroll stops at 300. A target of -50
        // is below the top, so the scroll stops at 0.
        stick.scrollTo(0, 1000);
        assertEquals(300, stick.getScrollY());
        stick.scrollTo(0, -50);
        assertEquals(0, stick.getScrollY());
        // A drag on the list first scrolls the top away, all of it consumed by the layout.
        int[] consumed = new int[2];
        // The nav is the target. A dy of 120 is less than the 300 of header still on screen, so
        // the layout scrolls by all of it and reports all of it in consumed.
        stick.onNestedPreScroll(nav, 0, 120, consumed);
        assertEquals(120, stick.getScrollY());
        assertEquals(120, consumed[1]);

        // The attribute set is empty, so the view is built with its defaults only.
        PullDownRootView pull = new PullDownRootView(context, Robolectric.buildAttributeSet().build());
        View top = new View(context);
        top.setTag("top");
        // The 200-pixel height is the distance the top moves on expansion, so its translationY
        // ends at -200.
        pull.addView(top, new ViewGroup.LayoutParams(480, 200));
        pull.onFinishInflate();
        View background = new View(context);
        pull.setBackgroundView(background);
        layOut(pull, 800);
        List<Boolean> changes = new ArrayList<>();
        // Each scroll-state report is recorded in order, so the checks can see both how many
        // reports arrived and their values.
        pull.setScrollStateInterface(changes::add);
        pull.setExpand(true);
        // The main looper does not run by itself here. Idling it for 500 ms runs the work the
        // expansion queued within that time before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(-200f, top.getTranslationY(), 0.01f);
        assertEquals(0f, top.getAlpha(), 0.01f);
        assertEquals(1f, background.getAlpha(), 0.01f);
        assertEquals(true, pull.isExpanded());
        // There is exactly one report, and it is true, so reaching the expanded state is announced
        // once.
        assertEquals(1, changes.size());
        assertEquals(true, changes.get(0));
    }
}
