/*
 * Opens the About screen and checks the version text. It then clicks the version trigger six times
 * and confirms no dialog has appeared. A seventh click must show a dialog whose message ends with
 * the channel name.
 */
package com.solnevik.health.ui.setting;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.solnevik.health.AppTestBase;
import com.solnevik.health.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** About: the version line, and seven quick taps show the build dialog with the channel read from the package. */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest extends AppTestBase {

    @Test
    public void sevenQuickTapsShowTheChannel() {
        AboutActivity screen = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertTrue(((TextView) screen.findViewById(R.id.version_text)).getText().toString().contains("2.0"));
        View trigger = screen.findViewById(R.id.version_info_trigger);
        // Six clicks without advancing time, each counting toward the seven; none may open the
        // dialog.
        for (int i = 0; i < 6; i++) trigger.performClick();
        // Idling runs any posted work, so a dialog shown asynchronously would already be visible
        // here.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
        trigger.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView message = dialog.findViewById(android.R.id.message);
        // The message text is passed as the failure message, so a wrong channel line shows up in
        // the test report.
        assertTrue(message.getText().toString(), message.getText().toString().endsWith("渠道名：official"));
    }
}
