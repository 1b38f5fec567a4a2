/*
 * Loads a question list from a bundled JSON asset, shows it in a RecyclerView and submits the
 * answers held by NutritionAssessmentManager. The manager singleton is the shared state: the list
 * items record answers there, submitRequest serializes them, and onDestroy clears them. A loading
 * indicator covers both the asset load and the network request. After a successful submit the
 * result screen is opened, the back stack returns to MainActivity, a HomeRefreshEvent is posted
 * and this activity finishes.
 */
package com.solnevik.health.ui.test.assessment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.View
import com.solnevik.health.R
import com.solnevik.health.arch.question.QuestionViewModel
import com.solnevik.health.databinding.ActivityNutritionalAssessmentBinding
import com.solnevik.health.models.event.HomeRefreshEvent
import com.solnevik.health.models.question.QuestParseModel
import com.solnevik.health.ui.MainActivity
import com.solnevik.health.ui.test.assessment.adapter.AssessmentMultiAdapter
import com.solnevik.health.ui.test.question.QuestionUtils
import com.solnevik.health.utils.RxUtils
import com.solnevik.health.utils.manager.NutritionAssessmentManager
import com.solnevik.talkingdata.annotation.Page
import com.selmerix.core.arch.BaseBindingActivity
import com.selmerix.core.event.EventBusHelper
import com.selmerix.http.arch.ApiObserver
import com.selmerix.http.arch.getViewModel
import com.selmerix.http.bean.BaseResponse
import com.selmerix.util.JsonUtils
import com.selmerix.util.ToastUtils
import com.selmerix.util.UiThreadUtils
import com.selmerix.util.UserManager
import rx.functions.Action1
import rx.functions.Func1

@Page(titleRes = R.string.activity_mine_assessment_title)
class NutritionalAssessmentActivity : BaseBindingActivity<ActivityNutritionalAssessmentBinding>() {

  private lateinit var questionViewModel: QuestionViewModel
  lateinit var mAdapter: AssessmentMultiAdapter

  override fun initWidgets(contentView: View?) {
    super.initWidgets(contentView)
    // The adapter starts with an empty list so the RecyclerView can be attached at once; the real
    // items arrive later through setNewData.
    mAdapter = AssessmentMultiAdapter(arrayListOf<Any>())
    val layoutManager = LinearLayoutManager(activityContext)
    mBinding.assessmentView.setLayoutManager(layoutManager)
    // Tells the RecyclerView that its own size does not depend on the adapter contents, so
    // replacing the data does not force a relayout of the parent.
    mBinding.assessmentView.setHasFixedSize(true)
    mBinding.assessmentView.adapter = mAdapter
  }

  override fun setViewData(savedInstanceState: Bundle?) {
    // The view model is created before the submit listener is attached, so submitRequest never
    // sees the lateinit field unset.
    questionViewModel = getViewModel(this, QuestionViewModel::class.java)

    mBinding.submitButton.setOnClickListener {
      submitRequest()
    }

    showLoading()
    // The asset parse is posted 200 ms later; the loading indicator shown just before stays up
    // until the mapped QuestParseModel reaches the Action1 and its items are built.
    UiThreadUtils.postDelayed(object : Runnable {
      override fun run() {
        RxUtils.subscribeMapped("test_question_assessment.json", Func1 { it ->

          JsonUtils.fromJson(QuestionUtils.readAssetText(this@NutritionalAssessmentActivity.activityContext, it), QuestParseModel::class.java)
        }, Action1 { model ->
          mAdapter.setNewData(
              QuestionUtils.buildAllQuestionItems(model.list)
          )
          hideLoading()
        })
      }
    }, 200L)


  }

  private fun submitRequest() {
    // When isEnableSubmit() returns true, only the tip toast is shown and no request is sent.
    if (NutritionAssessmentManager.getInstance().isEnableSubmit()) {
      ToastUtils.show(this@NutritionalAssessmentActivity.activityContext, getString(R.string.test_nutrition_done_tip));
      return
    }
    showLoading()

    // The keyed answers are serialized straight from the manager's shared assessmentQuestions
    // list, so nothing is read back from the adapter.
    val questions = QuestionUtils.answersWithKeysToJson(
        NutritionAssessmentManager.getInstance().assessmentQuestions
    )
    questionViewModel.submitAssessment(questions).subscribe(object : ApiObserver<BaseResponse<String>>() {
      override fun onSuccess(resp: BaseResponse<String>) {
        ToastUtils.show(this@NutritionalAssessmentActivity.activityContext, "提交成功");
        jumpMain();
      }

      override fun onFail(e: Throwable?) {
        super.onFail(e)
        // A null throwable or an empty message falls back to the fixed text; otherwise the server
        // or exception message is shown.
        ToastUtils.show(
            this@NutritionalAssessmentActivity.activityContext,
            if (TextUtils.isEmpty(e?.message)) "提交失败" else e?.message
        );
      }

      override fun onComplete() {
        super.onComplete()
        hideLoading()
      }
    })

  }

  private fun jumpMain() {
    // The result screen is started before backTo clears the stack down to MainActivity, so it
    // opens on top of the main screen.
    NutritionalAssessmentResultActivity.open(this@NutritionalAssessmentActivity.activityContext);
    UserManager.getInstance().backTo(MainActivity::class.java);
    //通知首页需要刷新数据
    EventBusHelper.getInstance().post(HomeRefreshEvent());
    finish();
  }

  override fun onDestroy() {
    // Clears the shared answers so that the next opening of this screen starts empty; the clear
    // runs before the base class teardown.
    NutritionAssessmentManager.getInstance().assessmentQuestions.clear()
    super.onDestroy()
  }

  override fun checkData(bundle: Bundle?): Boolean = true
  override fun requestLayoutId(): Int = R.layout.activity_nutritional_assessment
  override fun preDestroy() {

  }

  companion object {
    @JvmStatic
    fun open(context: Context) {
      context.startActivity(Intent(context, NutritionalAssessmentActivity::class.java))
    }
  }
}
