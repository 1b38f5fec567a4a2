package com.solnevik.health.ui.care;

import static com.solnevik.health.AppTestBase.call;

import com.solnevik.health.arch.estimate.EstimateViewModel;
import com.solnevik.health.models.EstimateActionModel;
import com.solnevik.health.ui.test.question.QuestionUtils;

import org.robolectric.RuntimeEnvironment;

/** For the wish, plan and reminder tests: a plan for a wish. */
public final class CareTestSupport {
    private CareTestSupport() {
    }

    /** The plan the assessment gives for the wish with these options ("1,6"). */
    public static EstimateActionModel plan(int wishId, String optionIds) {
        return call(new EstimateViewModel(RuntimeEnvironment.getApplication())
                .submitEstimate(wishId, QuestionUtils.optionIdsToJson(optionIds)));
    }
}
