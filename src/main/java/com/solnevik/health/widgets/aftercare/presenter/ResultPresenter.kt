/*
 * Submits the user's feedback on a finished care plan run. The caller sets userPlanLogId and,
 * optionally, feelState on the presenter, and then calls submitFeelRequest. That method posts both
 * values as JSON through EstimateApiService, showing loading first, then hiding it and closing the
 * view on completion.
 */
package com.solnevik.health.widgets.aftercare.presenter

import android.content.Intent
import com.solnevik.health.arch.estimate.EstimateApiService
import com.solnevik.health.utils.toRequestBody
import com.solnevik.health.widgets.aftercare.contact.ResultContact
import com.selmerix.core.arch.BasePresenter
import com.selmerix.http.RetrofitManager
import com.selmerix.http.arch.ApiObserver
import com.selmerix.http.bean.BaseResponse
import org.json.JSONObject

class ResultPresenter : BasePresenter<ResultContact.ResultView>(){

    companion object {
        const val  EFFECTIVE_STATE = 1    //有效
        const val  INVALID_STATE = 2      //无效
        const val  ORDINARY_STATE = 3     //一般
    }

    /**
     * Sent as Feel; stays EFFECTIVE_STATE unless the user picks another state first.
     */
    var feelState = EFFECTIVE_STATE   //护理感觉状态

    /**
     * Sent as UserPlanLogId; it must be set before submitFeelRequest, otherwise 0 is posted.
     */
    var userPlanLogId: Int = 0  //用户护理计划

    /**
     * 提交效果反馈
     */

    fun submitFeelRequest(){

        getView()?.showLoading()

        //请求参数
        val postData = JSONObject().put("UserPlanLogId", userPlanLogId)//计划日志Id
                .put("Feel", feelState)//效果1.有效 2无效 3一般


        val service = RetrofitManager.getService(EstimateApiService::class.java)

        // Body example: userPlanLogId 12 with the default feel yields
        // {"UserPlanLogId":12,"Feel":1}.
        service.submitFeel(postData.toRequestBody())
                .subscribe(object : ApiObserver<BaseResponse<String>>(getObserverHost()) {

                    override fun onSuccess(resp: BaseResponse<String>) {
                        // 处理响应数据
                        handleResponse(resp)

                    }

                    // Closing happens here rather than in onSuccess, and the loading indicator is
                    // hidden before the view is dismissed.
                    override fun onComplete() {
                        super.onComplete()
                        getView()?.hideLoading()
                        getView()?.dismissView()
                    }

                    private fun handleResponse(resp: BaseResponse<String>) {

                    }
                })
    }


    /**
     * Takes nothing from the intent; the caller fills the fields instead.
     */
    override fun initData(intent: Intent?): Boolean {
        return true
    }



}
