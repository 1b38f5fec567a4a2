/*
 * Fetches the user's nutrition assessment result and fills the result screen. After a 500 ms
 * delay, fetchResult asks QuestionViewModel for a NutritionStateModel. fillData sets the progress
 * bar from the total score. It then waits for NutritionAssessmentManager to load its result
 * details and looks up three of them by level id. One detail fills the diet and idea views, one
 * fills the structure view and one fills the nutrient view. The right button reopens the
 * questionnaire, and the left button returns to MainActivity and finishes.
 */
package com.solnevik.health.ui.test.assessment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.solnevik.health.R
import com.solnevik.health.arch.question.QuestionViewModel
import com.solnevik.health.databinding.ActivityAssessmentResultBinding
import com.solnevik.health.models.NutritionAssessmentResult
import com.solnevik.health.models.NutritionStateModel
import com.solnevik.health.ui.MainActivity
import com.solnevik.health.utils.manager.NutritionAssessmentManager
import com.solnevik.talkingdata.annotation.Page
import com.selmerix.core.arch.BaseBindingActivity
import com.selmerix.http.arch.ApiObserver
import com.selmerix.http.arch.getViewModel
import com.selmerix.http.bean.BaseResponse
import com.selmerix.util.Callback
import com.selmerix.util.ToastUtils
import com.selmerix.util.UiThreadUtils
import com.selmerix.util.UserManager

@Page(titleRes = R.string.activity_nutrition_title)
class NutritionalAssessmentResultActivity : BaseBindingActivity<ActivityAssessmentResultBinding>() {

  private lateinit var questionViewModel: QuestionViewModel

  override fun initWidgets(contentView: View?) {
    super.initWidgets(contentView)
    // The view model is set here because fetchResult, which is posted later from setViewData,
    // dereferences it.
    questionViewModel = getViewModel(this, QuestionViewModel::class.java)
    mBinding.rightButton.setOnClickListener {
      NutritionalAssessmentActivity.open(this@NutritionalAssessmentResultActivity.activityContext)
    }
    mBinding.leftButton.setOnClickListener {
      UserManager.getInstance().backTo(MainActivity::class.java)
      finish()
    }
  }

  override fun setViewData(savedInstanceState: Bundle?) {
    UiThreadUtils.postDelayed(object : Runnable {
      override fun run() {
        fetchResult()
      }
    }, 500L)
  }

  private fun fillData(data: NutritionStateModel?) {

    // A null response body or a missing score draws the bar at 0.
    mBinding.progressBar.setCurrentProgress(data?.totalScore ?: 0)

    NutritionAssessmentManager.getInstance().initDataNutritionResult(
        this@NutritionalAssessmentResultActivity.activityContext,
        object : Callback<List<NutritionAssessmentResult>> {
          override fun onResult(t: List<NutritionAssessmentResult>?) {
            // The list passed to the callback is not used; each detail is looked up by id through
            // the manager after its data has loaded. Each missing level falls back to id 1, so a
            // null response shows the id-1 detail in all three sections.
            val result = NutritionAssessmentManager.getInstance()
                .getNutritionResultDetailById(data?.dietHabitLevel ?: 1)

            val structureResult = NutritionAssessmentManager.getInstance()
                .getNutritionResultDetailById(data?.dietStructureLevel ?: 1)

            val nutrientResult = NutritionAssessmentManager.getInstance()
                .getNutritionResultDetailById(data?.nutrientLevel ?: 1)

            fillDataDiet(result)
            fillDataStructure(structureResult)
            fillDataNutrient(nutrientResult)
          }
        })

  }

  private fun fillDataNutrient(result: NutritionAssessmentResult?) {
    val title = getString(R.string.nutrition_nutrient, result?.type)
    // The title is built from the detail's type and the body from its nutrient text; a null detail
    // passes null to both.
    mBinding.physiqueResultFour.bindResult(title, result?.nutrient)
  }

  private fun fillDataStructure(result: NutritionAssessmentResult?) {
    val title = getString(R.string.nutrition_structure, result?.type)
    mBinding.physiqueResultOne.bindResult(title, result?.structure)

  }

  private fun fillDataDiet(result: NutritionAssessmentResult?) {

    // The diet habit detail also supplies the page heading, so the headline type is the habit
    // level and not the structure or nutrient level.
    mBinding.physiqueTypeListTitle.text =
        getString(R.string.nutrition_assessment_result_type, result?.type)

    var title = getString(R.string.nutrition_diet, result?.type)
    mBinding.physiqueResultThree.bindResult(title, result?.diet)

    title = getString(R.string.nutrition_diet_dea)
    // This view is bound through the named idea parameter with the detail's dietIdea and a fixed
    // title, while the other views receive their text positionally.
    mBinding.physiqueResultTwo.bindResult(title, idea = result?.dietIdea)

  }

  private fun fetchResult() {
    showLoading()
    questionViewModel.fetchAssessmentResult().subscribe(object : ApiObserver<BaseResponse<NutritionStateModel>>() {
      override fun onSuccess(resp: BaseResponse<NutritionStateModel>) {
        fillData(resp.data)
      }

      override fun onFail(e: Throwable?) {
        super.onFail(e)
        // A toast appears only for a non-null throwable, and its text is whatever message it
        // carries.
        e?.let {
          ToastUtils.show(this@NutritionalAssessmentResultActivity.activityContext, e.message)
        }
      }

      override fun onComplete() {
        super.onComplete()
        // The loading indicator shown at the start of fetchResult is hidden here.
        hideLoading()
      }
    })
  }

  override fun checkData(bundle: Bundle?): Boolean = true
  override fun requestLayoutId(): Int = R.layout.activity_assessment_result
  override fun preDestroy() {

  }

  companion object {
    @JvmStatic
    fun open(context: Context) {
      context.startActivity(Intent(context, NutritionalAssessmentResultActivity::class.java))
    }
  }
}
