/*
 * Runs the physique questionnaire for one gender and submits the answers. The gender comes in
 * through the intent extra in checkData and is passed to QuestionDataManager to load questions
 * into a PhysiqueAdapter. The adapter's Callback drives progress: each step scrolls, selects the
 * question and updates the "current/total" counter. One step past the last question hides the
 * counter and shows the submit buttons. Submitting serialises the manager's questions and sends
 * them through QuestionViewModel, and either result leads back to the main screen.
 * QuestionDataManager is cleared when the activity is destroyed.
 */
package com.solnevik.health.ui.test.physique

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View

import com.solnevik.health.R
import com.solnevik.health.arch.question.QuestionViewModel
import com.solnevik.health.databinding.ActivityPhysiqueBinding
import com.solnevik.health.models.event.HomeRefreshEvent
import com.solnevik.health.models.physique.PhysiqueModel
import com.solnevik.health.ui.MainActivity
import com.solnevik.health.ui.test.question.QuestionUtils
import com.solnevik.health.utils.MineNavigator
import com.solnevik.health.utils.ItemDividerDecoration
import com.solnevik.health.utils.manager.QuestionDataManager
import com.solnevik.health.utils.manager.SpeedLinearLayoutManger
import com.solnevik.talkingdata.annotation.Page
import com.selmerix.core.arch.BaseBindingActivity
import com.selmerix.core.event.EventBusHelper
import com.selmerix.http.arch.ApiObserver
import com.selmerix.http.arch.getViewModel
import com.selmerix.http.bean.BaseResponse
import com.selmerix.util.Callback
import com.selmerix.util.DisplayUtil
import com.selmerix.util.ToastUtils
import com.selmerix.util.UserManager

import java.util.Locale

@Page(titleRes = R.string.activity_physique_title)
class PhysiqueTestActivity : BaseBindingActivity<ActivityPhysiqueBinding>() {

    /**
     * Defaults to 1 when the extra is absent.
     */
    private var gender: Int = 1
    private lateinit var questionViewModel: QuestionViewModel
    override fun checkData(bundle: Bundle?): Boolean {
        // setViewData passes this gender to the data request, so this must run before setViewData.
        gender = intent.getIntExtra(GENDER_KEY, 1)
        return true
    }

    companion object {
        @JvmStatic
        fun open(context: Context, gender: Int) {
            val intent = Intent(context, PhysiqueTestActivity::class.java)
            intent.putExtra(GENDER_KEY, gender)
            context.startActivity(intent)
        }

        const val GENDER_KEY = ":gender_tag"
    }

    private lateinit var layoutInflater: LayoutInflater
    override fun initWidgets(contentView: View?) {
        super.initWidgets(contentView)
        questionViewModel = getViewModel(this, QuestionViewModel::class.java)
        layoutInflater = LayoutInflater.from(activityContext)
        // The adapter is built here, and setViewData fills it, so initWidgets must run before
        // setViewData or the lateinit access throws.
        adapter = PhysiqueAdapter(arrayListOf(), object : Callback<Int> {
            override fun onResult(position: Int) {
                // A position equal to itemCount is let through on purpose: it means one past the
                // last question. With 10 questions, 10 passes this check and 11 returns.
                if (position > adapter.itemCount) return
                // A position for which isBeforeSelected is true is ignored, so none of the steps
                // below run for it.
                if (adapter.isBeforeSelected(position)) {
                    return
                }
                layoutManager.scrollToPositionWithOffset(position, DisplayUtil.dpToPx(50f))
                adapter.selectPosition(position)
                // The counter is updated before it may be hidden below, so with 10 questions,
                // reaching position 10 leaves it showing "10/10".
                updateCount(position)

                // Past the last question: hide the counter and show the submit buttons
                if (position > adapter.itemCount - 1) {
                    mBinding.countTv.visibility = View.GONE
                    mBinding.btnLayoutLl.visibility = View.VISIBLE
                }
            }
        })
        layoutManager = SpeedLinearLayoutManger(activityContext)
        mBinding.rlv.layoutManager = layoutManager
        mBinding.rlv.addItemDecoration(ItemDividerDecoration(activityContext, 0.5f))
        mBinding.rlv.setHasFixedSize(true)
        mBinding.rlv.adapter = adapter

        // A tap on a row only expands it. Moving on is driven by the Callback above.
        adapter.setOnItemClickListener { adapter, view, position ->
            this.adapter.setExpandPosition(position)
        }

        mBinding.btnSubmit.setOnClickListener {
            submitRequest()
        }

        mBinding.countTv.setOnClickListener {
            // Scrolls back to the selected question with the same 50dp offset the Callback uses.
            layoutManager.scrollToPositionWithOffset(adapter.selectedPosition, DisplayUtil.dpToPx(50f))

        }
    }

    private fun submitRequest() {
        showLoading()
        // Reads the answers from the shared manager, which is cleared in onDestroy, so submission
        // has to happen before the activity is destroyed.
        val array = QuestionUtils.answersWithKeysToJson(QuestionDataManager.getInstance().questions)
        questionViewModel.submit(gender, array).subscribe(object : ApiObserver<BaseResponse<String>>() {
            override fun onSuccess(resp: BaseResponse<String>) {
                ToastUtils.show(activityContext, "提交成功")
                jumpMain()
            }

            override fun onFail(e: Throwable?) {
                super.onFail(e)
                // Falls back to a generic failure text when the error or its message is null or
                // empty.
                ToastUtils.show(activityContext, if (TextUtils.isEmpty(e?.message)) "提交失败" else e?.message)
                // Failure still leaves the screen, the same as success.
                jumpMain()
            }

            override fun onComplete() {
                super.onComplete()
                hideLoading()
            }

        })
    }

    private lateinit var adapter: PhysiqueAdapter
    private lateinit var layoutManager: SpeedLinearLayoutManger
    override fun setViewData(savedInstanceState: Bundle?) {
        showLoading()
        // Loading stays visible until this callback delivers the question list. Then the counter
        // starts at "0/N".
        QuestionDataManager.getInstance().getPhysiqueData(gender, object : Callback<List<PhysiqueModel>> {
            override fun onResult(result: List<PhysiqueModel>) {
                adapter.setNewData(result)
                updateCount(0)
                hideLoading()
            }
        })
    }

    private fun jumpMain() {
        // Opens the result screen, returns the stack to MainActivity, notifies listeners that home
        // should refresh, and then closes this screen.
        MineNavigator.startCheckTestResult(activityContext, false, true)
        UserManager.getInstance().backTo(MainActivity::class.java)

        EventBusHelper.getInstance().post(HomeRefreshEvent())

        finish()
    }

    private fun updateCount(currentPosition: Int) {
        // Once the counter is hidden past the last question, it keeps its last text.
        if (mBinding.countTv.visibility == View.GONE) return
        // Shows the position and the total, for example "3/10". The Locale keeps the digit
        // formatting fixed.
        mBinding.countTv.text = String.format(Locale.CHINA, "%d/%d", currentPosition, adapter.itemCount)
    }

    override fun requestLayoutId(): Int {
        return R.layout.activity_physique
    }

    override fun preDestroy() {
    }

    override fun onDestroy() {
        super.onDestroy()

        // Drops the shared question data, so a new test needs the start screen's initData call
        // again.
        QuestionDataManager.getInstance().clear()
    }

}
