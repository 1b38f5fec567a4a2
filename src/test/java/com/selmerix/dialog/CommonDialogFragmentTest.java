/*
 * Robolectric tests of CommonDialogFragment.showView. The first shows a TextView in a
 * bottom-gravity dialog. It checks that the dialog is showing, that the view's parent is the
 * fragment's root view, and that the window uses the bottom animation style; removing the view
 * from that root must then remove the fragment. The second recreates the activity and checks that
 * the same fragment is still added and showing, still holds the same view, and never called its
 * dismiss listener.
 */
package com.selmerix.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
public class CommonDialogFragmentTest {

    @Test
    public void bottomDialogShowsViewInPinnedLayoutAndClosesWhenViewIsRemoved() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TextView ad = new TextView(activity);
        CommonDialogFragment dialog = new CommonDialogFragment.Builder().setGravity(Gravity.BOTTOM).build()
                .showView(activity.getSupportFragmentManager(), ad);
        // Lets queued main-thread work, such as a fragment transaction, run before the dialog is
        // inspected.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(dialog.getDialog().isShowing());
        ViewGroup root = (ViewGroup) ad.getParent();
        assertSame(root, dialog.getView());
        assertEquals(R.style.DialogBottomAnim, dialog.getDialog().getWindow().getAttributes().windowAnimations);

        root.removeView(ad);
        // The fragment's removal is checked only after the queued work has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isAdded());
    }

    @Test
    public void dialogKeepsItsViewAndStaysOpenWhenTheActivityIsRecreated() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        TextView ad = new TextView(controller.get());
        CommonDialogFragment dialog = new CommonDialogFragment.Builder().build()
                .showView(controller.get().getSupportFragmentManager(), ad);
        AtomicBoolean dismissed = new AtomicBoolean();
        // Registered before recreation, so a dismissal during it would set the flag.
        dialog.setOnDismissListener(d -> dismissed.set(true));
        shadowOf(Looper.getMainLooper()).idle();

        controller.recreate(); // as a rotation does
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isAdded());
        assertTrue(dialog.getDialog().isShowing());
        // The same TextView object still sitting in the fragment's root shows that the view was
        // carried across recreation rather than rebuilt.
        assertSame(dialog.getView(), ad.getParent());
        assertFalse(dismissed.get());
    }
}
