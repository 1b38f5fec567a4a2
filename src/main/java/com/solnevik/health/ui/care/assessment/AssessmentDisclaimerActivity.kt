/*
 * Shows the disclaimer for one wish id before an assessment starts. open() passes the id as an
 * intent extra, and checkData() reads it back. setViewData() wires the agree button and posts a
 * JSON body with ReWishId to the estimate service. On success the disclaimer text fills the
 * content view, and its title becomes the activity title. The agree button later forwards that
 * title to AssessmentPageActivity. A loading indicator is shown before the request and hidden in
 * onComplete.
 */
package com.solnevik.health.ui.care.assessment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.solnevik.health.R
import com.solnevik.health.arch.estimate.EstimateApiService
import com.solnevik.health.databinding.ActivityAssessmentDisclaimerPageBinding
import com.solnevik.health.models.DisclaimerModel
import com.solnevik.health.utils.toRequestBody
import com.solnevik.talkingdata.annotation.ClickEvent
import com.solnevik.talkingdata.annotation.Page
import com.selmerix.core.arch.BaseBindingActivity
import com.selmerix.http.OkHttpWrapper
import com.selmerix.http.RetrofitManager
import com.selmerix.http.arch.ApiObserver
import com.selmerix.http.bean.BaseResponse
import org.json.JSONObject

@Page(name = "Mianze.yemian.IM")
class AssessmentDisclaimerActivity : BaseBindingActivity<ActivityAssessmentDisclaimerPageBinding>() {

    /**
     * -1 means no id was supplied, and checkData() accepts only values of 0 or more.
     */
    private var wishId = -1

    companion object {

        private const val KEY_WISH_ID = ":key_wish_id"

        @JvmStatic
        fun open(context: Context, reWishId: Int) {
            val intent = Intent(context, AssessmentDisclaimerActivity::class.java)
            intent.putExtra(KEY_WISH_ID, reWishId)
            context.startActivity(intent)
        }
    }

    override fun checkData(bundle: Bundle?): Boolean {
        wishId = intent.getIntExtra(KEY_WISH_ID, -1)
        // A missing extra falls back to -1 and returns false, while an id of 0 passes.
        return wishId >= 0
    }

    override fun requestLayoutId(): Int = R.layout.activity_assessment_disclaimer_page

    override fun setViewData(savedInstanceState: Bundle?) {
        mBinding.agreeButton.setOnClickListener { startAssessmentMethod() }
        fetchData()
    }

    @ClickEvent(eventId = "Mianze.pinggu.CK")
    private fun startAssessmentMethod() {
        // title is the activity title that showDisclaimer sets from the response, so tapping
        // before the response arrives forwards whatever title the activity already had.
        AssessmentPageActivity.open(activityContext, wishId, title)
        // Finishing here takes the disclaimer off the back stack, so going back from the
        // assessment page skips it.
        finish()
    }

    private fun fetchData() {
        showLoading()
        val json = JSONObject().put("ReWishId", wishId)
        RetrofitManager.getService(EstimateApiService::class.java)
            .getDisclaimer(json.toRequestBody())
            .subscribe(object : ApiObserver<BaseResponse<DisclaimerModel>>(lifecycle) {
                override fun onSuccess(t: BaseResponse<DisclaimerModel>) {

                    showDisclaimer(t)
                }

                private fun showDisclaimer(t: BaseResponse<DisclaimerModel>) {
                    mBinding.assessmentDisclaimerContentTv.text = t.data.noResponsibilityContent
                    // This assignment is the only place the disclaimer title reaches
                    // startAssessmentMethod, which reads it through the activity title.
                    title = t.data.noResponsibilityTitle
                }

                override fun onFail(e: Throwable?) {
                    super.onFail(e)
                    OkHttpWrapper.toastError(activityContext, e)
                }

                override fun onComplete() {
                    super.onComplete()
                    // The loading indicator is hidden here rather than in onSuccess, tied to the
                    // observer's completion callback.
                    hideLoading()
                }
            })
    }
}
