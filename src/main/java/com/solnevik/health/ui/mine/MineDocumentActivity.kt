/*
 * Shows a profile summary with three rows (body state, physique and diet assessment), each filled
 * from the current user session or, when that test has not been taken, a default string. The diet
 * row is filled asynchronously: assessment results are initialised first, and the user's entry is
 * looked up inside the callback. The click handlers pass navigation on to MineNavigator or the
 * desire screen.
 */
package com.solnevik.health.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.solnevik.health.R
import com.solnevik.health.databinding.ActivityDocumentBinding
import com.solnevik.health.models.NutritionAssessmentResult
import com.solnevik.health.ui.setting.MyDesireActivity
import com.solnevik.health.utils.MineNavigator
import com.solnevik.health.utils.user.UserSession
import com.solnevik.health.utils.manager.NutritionAssessmentManager
import com.solnevik.talkingdata.annotation.Page
import com.selmerix.core.arch.BaseBindingActivity
import com.selmerix.util.Callback

@Page(titleRes = R.string.activity_mine_physique_title)
@Deprecated("2.0 before")
class MineDocumentActivity : BaseBindingActivity<ActivityDocumentBinding>() {

    companion object {
        @JvmStatic
        fun open(context: Context) =
            context.startActivity(Intent(context, MineDocumentActivity::class.java))
    }

    override fun requestLayoutId() = R.layout.activity_document

    /**
     * No intent extras are needed, so the screen always opens.
     */
    override fun checkData(bundle: Bundle?) = true

    override fun setViewData(savedInstanceState: Bundle?) {
        // Hands this activity to the binding so the layout can reach the click methods below.
        mBinding.activity = this

        // The body row asks UserSession for its tested flag, while the physique and diet rows read
        // flags on the user object.
        if (UserSession.isBodyTested()) {
            mBinding.profileBodyTv.text = UserSession.getCurrentUser().mainBodyStateTypeName
        } else {
            mBinding.profileBodyTv.text = getString(R.string.home_head_default_body_tip)
        }

        if (UserSession.getCurrentUser().isPhysiqueTested) {
            mBinding.profilePhysiqueTv.text = UserSession.getCurrentUser().mainBodyConsititutionName
        } else {
            mBinding.profilePhysiqueTv.text = getString(R.string.home_head_default_physique_content)
        }

        if (UserSession.getCurrentUser().isDietTested) {
            // The lookup goes through the manager by the user's dietHealthTotalLevel once the
            // results are initialised. If no result matches that level, the row shows empty.
            NutritionAssessmentManager.getInstance().initDataNutritionResult(activityContext,
                object : Callback<List<NutritionAssessmentResult>> {
                    // The delivered list is not used; the match is read from the manager's own
                    // state after initialisation.
                    override fun onResult(list: List<NutritionAssessmentResult>?) {
                        val nutritionAssessmentResult = NutritionAssessmentManager.getInstance()
                            .getNutritionResultDetailById(
                                UserSession.getCurrentUser().dietHealthTotalLevel
                            )
                        mBinding.profileAssessmetTv.text = nutritionAssessmentResult?.type
                    }
                })
        } else {
            mBinding.profileAssessmetTv.text = getString(R.string.home_head_default_assessment)
        }


    }

    /**
     * Opens the desire screen without checking any test state.
     */
    fun onDesireClick() {
        MyDesireActivity.start(activityContext)
    }

    fun onBodyPhysiqueClick() {
        MineNavigator.onBodyPhysiqueClick(activityContext)
    }
    fun onNutritionalAssessmentClick() {
        MineNavigator.onNutritionAssessmentClick(activityContext)
    }

    fun onPhysiqueClick() {
        MineNavigator.onPhysiqueClick(activityContext)
    }

    /**
     * Nothing is held that needs releasing, so teardown is empty.
     */
    override fun preDestroy() {
    }
}
