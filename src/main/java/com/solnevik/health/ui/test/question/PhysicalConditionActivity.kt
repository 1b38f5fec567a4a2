/*
 * Runs the physical condition questionnaire. It reads the question list from a bundled JSON asset,
 * builds rows filtered by the passed gender, and registers the questions with the QuestionRecorder
 * singleton. When the user taps next, the recorder must report a complete set before its answers
 * are turned into JSON, stored back on the recorder and submitted through QuestionViewModel.
 * Success and failure both lead to the test result and main screens and post a home refresh event.
 * The recorder is shared state, and preDestroy resets it.
 */
package com.solnevik.health.ui.test.question

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.View
import com.selmerix.log.Logger
import com.selmerix.core.arch.BaseBindingActivity
import com.selmerix.core.event.EventBusHelper
import com.selmerix.http.arch.ApiObserver
import com.selmerix.http.arch.getViewModel
import com.selmerix.http.bean.BaseResponse
import com.selmerix.util.JsonUtils
import com.selmerix.util.ToastUtils
import com.selmerix.util.UserManager
import com.solnevik.health.R
import com.solnevik.health.arch.question.QuestionViewModel
import com.solnevik.health.databinding.ActivityPhysicalConditionBinding
import com.solnevik.health.models.event.HomeRefreshEvent
import com.solnevik.health.models.question.QuestParseModel
import com.solnevik.health.ui.MainActivity
import com.solnevik.health.ui.test.question.adapter.PhysicalMultiAdapter
import com.solnevik.health.utils.MineNavigator
import com.solnevik.health.utils.RxUtils
import com.solnevik.talkingdata.annotation.Page

@Page(name = "身体状况测试")
class PhysicalConditionActivity : BaseBindingActivity<ActivityPhysicalConditionBinding>() {

    companion object {
        /**
         * Intent extra key that open writes and checkData reads back.
         */
        const val KEY_GENDER = ":gender_key"

        @JvmStatic
        fun open(context: Context, key: Int) {
            val intent = Intent(context, PhysicalConditionActivity::class.java)
            intent.putExtra(KEY_GENDER, key)
            context.startActivity(intent)
        }
    }

    private var gender: Int = 0

    private lateinit var adapter: PhysicalMultiAdapter

    private lateinit var questionViewModel: QuestionViewModel

    override fun checkData(bundle: Bundle?): Boolean {
        // Falls back to 1 when the caller passed no gender.
        gender = intent.getIntExtra(KEY_GENDER, 1)
        return true
    }

    override fun initWidgets(contentView: View?) {
        super.initWidgets(contentView)

        // The adapter starts empty, and setViewData fills it once the asset has been parsed.
        adapter = PhysicalMultiAdapter(ArrayList())
        val layoutManager = LinearLayoutManager(activityContext)
        mBinding.physicalView.layoutManager = layoutManager
        mBinding.physicalView.setHasFixedSize(true)
        mBinding.physicalView.adapter = adapter

        setTitle("")

        questionViewModel = getViewModel(this, QuestionViewModel::class.java)
    }


    override fun setViewData(savedInstanceState: Bundle?) {
        // The asset file name is the input. The first lambda reads and parses it, and the second
        // receives the parsed model.
        RxUtils.subscribeMapped("test_question.json", { json: String ->
            val jsonString = QuestionUtils.readAssetText(activityContext, json)
            JsonUtils.fromJson(jsonString, QuestParseModel::class.java)
        }, { parseModel: QuestParseModel ->
            val items = QuestionUtils.buildQuestionItems(parseModel.list, gender)
            adapter.setNewData(items)
            // Registers the parsed questions with the shared recorder, which submit later asks for
            // isComplete and answers.
            QuestionRecorder.getInstance().addQuestions(parseModel.list)
        })

        mBinding.btnNext.setOnClickListener { submit() }
    }

    private fun submit() {
        val recorder = QuestionRecorder.getInstance()

        // An incomplete set shows a tip and returns before any loading indicator appears.
        if (!recorder.isComplete) {
            ToastUtils.show(activityContext, getString(R.string.test_physical_condition_done_tip))
            return
        }
        showLoading()

        // Store the collected answers as JSON first, then send them
        RxUtils.subscribeMapped("", { _: String ->
            val manager = QuestionRecorder.getInstance()
            val json = QuestionUtils.answersToJson(manager.answers)
            // The JSON is stored on the shared recorder before the consumer calls submitAnswers,
            // which takes no arguments.
            QuestionRecorder.getInstance().setPhysicalStr(json)
            Logger.log(json)
        }, {
            questionViewModel.submitAnswers().subscribe(object : ApiObserver<BaseResponse<String>>() {
                override fun onSuccess(resp: BaseResponse<String>) {
                    ToastUtils.show(activityContext, "提交成功")
                    val recorder = QuestionRecorder.getInstance()
                    // A finished recorder uses the non-main route, and any other state uses the
                    // main route.
                    if (recorder.isFinished) {
                        jumpMain(false)
                    } else {
                        jumpMain(true);
                    }
                }

                override fun onFail(e: Throwable?) {
                    super.onFail(e)
                    ToastUtils.show(activityContext, if (TextUtils.isEmpty(e?.message)) "提交失败" else e?.message)
                    // A failed submit still leaves the screen through the main route after the
                    // error toast.
                    jumpMain(true)
                }

                override fun onComplete() {
                    super.onComplete()
                    hideLoading()
                }
            })
        })
    }

    /**
     * With main true, MainActivity is started and the stack unwound to it before the result screen
     * opens. With false, the result screen opens first and the stack is unwound after. Both routes
     * post HomeRefreshEvent and finish this activity.
     */
    private fun jumpMain(main: Boolean) {
        if (main) {
            MainActivity.start(activityContext)
            UserManager.getInstance().backTo(MainActivity::class.java)
            MineNavigator.startCheckTestResult(activityContext, true, true)
        } else {
            MineNavigator.startCheckTestResult(activityContext, true, true)
            UserManager.getInstance().backTo(MainActivity::class.java)
        }
        EventBusHelper.getInstance().post(HomeRefreshEvent())
        finish()
    }

    override fun preDestroy() {
        // Clears the singleton recorder so its questions and answers do not carry into the next
        // run of the test.
        QuestionRecorder.getInstance().reset()
    }

    override fun requestLayoutId() = R.layout.activity_physical_condition

    override fun isToolBarEnable() = false
}
