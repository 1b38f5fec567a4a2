/*
 * Tests the nutritional assessment screen against the server. answer() clears the manager's stored
 * questions and opens the screen. It then waits for 60 list items, clicks the same option in the
 * first count option rows, and submits. Nineteen answers must be refused with the done tip.
 * Twenty, once all first options and once all fourth, must be scored to a diet level and lead to
 * the result screen. There the type title, first diet card and progress bar label must all name
 * the expected type.
 */
package com.solnevik.health.ui.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solnevik.health.R;
import com.solnevik.health.ui.test.assessment.NutritionalAssessmentActivity;
import com.solnevik.health.ui.test.assessment.NutritionalAssessmentResultActivity;
import com.solnevik.health.utils.manager.NutritionAssessmentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/** The nutritional assessment: 19 answers refused, 20 submitted and scored by the server, then the result screen with its bar's label, type and cards. */
@RunWith(RobolectricTestRunner.class)
public class NutritionTestTest extends ScreenTestBase {

    private NutritionalAssessmentActivity answer(int option, int count) {
        // The manager singleton keeps its questions between runs, so they are cleared before the
        // screen loads them again.
        NutritionAssessmentManager.getInstance().getAssessmentQuestions().clear();
        NutritionalAssessmentActivity screen = open(NutritionalAssessmentActivity.class, new Intent(RuntimeEnvironment.getApplication(), NutritionalAssessmentActivity.class));
        RecyclerView list = screen.findViewById(R.id.assessment_view);
        // Items arrive over the network, and the list counts as ready once the adapter holds 60.
        await(() -> list.getAdapter().getItemCount() == 60);
        List<ViewGroup> rows = BodyTestTest.optionRows(list);
        // Option numbers are 1-based and child indexes 0-based.
        for (int q = 0; q < count; q++) rows.get(q).getChildAt(option - 1).performClick();
        screen.findViewById(R.id.submit_button).performClick();
        return screen;
    }

    @Test
    public void nineteenAnswersAreRefused() throws Exception {
        guestLogin();
        NutritionalAssessmentActivity screen = answer(1, 19);
        assertEquals(screen.getString(R.string.test_nutrition_done_tip), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void twentyAnswersAreScoredAndTheResultShown() throws Exception {
        // Each entry holds the option clicked, the level the server must store, and the expected
        // label. For example, option 1 on all twenty questions must give level 1.
        Object[][] optionLevelAndLabel = {{1, 1, "良好"}, {4, 3, "较差"}}; // all best, all worst
        for (Object[] set : optionLevelAndLabel) {
            // A new guest each round keeps the first round's stored result from affecting the
            // second.
            guestLogin();
            NutritionalAssessmentActivity screen = answer((int) set[0], 20);
            await(screen::isFinishing);
            assertEquals(set[1], serverUser().getDietHealthTotalLevel());
            NutritionalAssessmentResultActivity result = next(screen, NutritionalAssessmentResultActivity.class);
            TextView type = result.findViewById(R.id.physique_type_list_title);
            // The title is filled asynchronously, so it is polled until it has text.
            await(() -> type.getText().length() > 0);
            assertEquals("您的营养类型：" + set[2], type.getText().toString());
            assertEquals("膳食结构（" + set[2] + "）", ((TextView) ((ViewGroup) result.findViewById(R.id.diet_flat_rv)).getChildAt(0)).getText().toString());
            List<String> drawn = new ArrayList<>(); // the bar draws its label first, then the three under it
            // A Canvas whose drawText only records strings lets the test read the bar's text
            // without pixels. Index 0 is the label.
            result.findViewById(R.id.body_status_pb).draw(new Canvas() {
                @Override
                public void drawText(String text, float x, float y, Paint paint) {
                    drawn.add(text);
                }
            });
            assertEquals(set[2], drawn.get(0));
        }
    }
}
