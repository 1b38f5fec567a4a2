package com.solnevik.health.ui.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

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

import java.util.List;

/** The nutritional assessment: 19 answers refused, 20 submitted and scored by the server, then the result screen. */
@RunWith(RobolectricTestRunner.class)
public class NutritionTestTest extends ScreenTestBase {

    private NutritionalAssessmentActivity answer(int option, int count) {
        NutritionAssessmentManager.getInstance().getAssessmentQuestions().clear();
        NutritionalAssessmentActivity screen = open(NutritionalAssessmentActivity.class, new Intent(RuntimeEnvironment.getApplication(), NutritionalAssessmentActivity.class));
        RecyclerView list = screen.findViewById(R.id.assessment_view);
        await(() -> list.getAdapter().getItemCount() == 60);
        List<ViewGroup> rows = BodyTestTest.optionRows(list);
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
        int[][] optionAndLevel = {{1, 1}, {4, 3}}; // all best: 100 %, level 1; all worst: 25 %, level 3
        for (int[] set : optionAndLevel) {
            guestLogin();
            NutritionalAssessmentActivity screen = answer(set[0], 20);
            await(screen::isFinishing);
            assertEquals(set[1], serverUser().getDietHealthTotalLevel());
            NutritionalAssessmentResultActivity result = next(screen, NutritionalAssessmentResultActivity.class);
            await(() -> result.findViewById(R.id.body_status_pb) != null);
        }
    }
}
