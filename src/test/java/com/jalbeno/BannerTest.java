/*
 * Robolectric test that builds a Banner over three strings with a holder recording each bound
 * item, starts autoplay, and advances the main looper 2 s at a time. The pager's starting item
 * must be a multiple of 3, so it shows "a". Each step must advance exactly one page and must last
 * bind the page after the new one, wrapping from the list's end to its start.
 */
package com.jalbeno;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.jalbeno.holder.ItemHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BannerTest {

    @Test
    public void readmeBannerAutoPlaysRoundTheLoop() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Context context = activity;
        List<String> bound = new ArrayList<>();
        // the README's example, recording the items bound
        Banner banner = new Banner(context);
        banner.setPages(Arrays.asList("a", "b", "c"), () -> new ItemHolder<String>() {
            private TextView view;
            public View createView(Context c) { return view = new TextView(c); }
            public void bindData(Context c, int position, String item) { view.setText(item); bound.add(item); }
        });
        banner.setPageTransformer(PageTransformers.thirdTransformer);
        banner.start();
        activity.setContentView(banner);
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Runs pending layout and attach work so the pager has its starting item before it is
        // read.
        looper.idle();

        ViewPager pager = banner.getViewPager();
        int first = pager.getCurrentItem();
        assertEquals(0, first % 3);
        for (int turn = 1; turn <= 4; turn++) {
            // Each 2000 ms of looper time must move the pager by exactly one page.
            looper.idleFor(Duration.ofMillis(2000));
            // The following check takes index (turn + 1) % 3 of "abc": turn 1 gives 2, "c"; turn 2
            // gives 0, "a".
            assertEquals(first + turn, pager.getCurrentItem());
            // each turn binds the page after the new one: c, a (over the loop's end), b, c
            assertEquals("abc".substring((turn + 1) % 3, (turn + 1) % 3 + 1), bound.get(bound.size() - 1));
        }
    }
}
