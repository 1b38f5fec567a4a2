/*
 * Opens the document screen for a guest user who has not done the body test and checks that the
 * body field shows the default prompt. Clicking that field's parent row must then start the body
 * test activity.
 */
package com.solnevik.health.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.solnevik.health.AppTestBase;
import com.solnevik.health.R;
import com.solnevik.health.ui.test.StartTestActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My documents: an untested user sees the prompts, and the body row starts the body test. */
@RunWith(RobolectricTestRunner.class)
public class MineDocumentActivityTest extends AppTestBase {

    @Test
    public void untestedBodyRowStartsTheTest() throws Exception {
        guestUser();
        MineDocumentActivity screen = Robolectric.buildActivity(MineDocumentActivity.class).setup().get();
        TextView body = screen.findViewById(R.id.profile_body_tv);
        // The click is handled by the row that contains the text view, which is why body's parent
        // is clicked below.
        assertEquals(screen.getString(R.string.home_head_default_body_tip), body.getText().toString());

        ((View) body.getParent()).performClick();
        assertEquals(StartTestActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
