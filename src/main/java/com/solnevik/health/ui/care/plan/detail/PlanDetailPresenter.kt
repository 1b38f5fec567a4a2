/*
 * Drives the plan detail screen from a wish id and a user plan id read from the launching Intent.
 * fetchTopDetailData and fetchActionDetailData each post these ids to the estimate service and
 * pass the reply to the view, and the action reply is also kept in estimateActionModel. startPlan
 * sends that stored model's actions with the plan id, so it relies on fetchActionDetailData having
 * succeeded first, and on success it opens the plan execution screen.
 */
package com.solnevik.health.ui.care.plan.detail

import android.content.Intent
import com.solnevik.health.arch.estimate.EstimateApiService
import com.solnevik.health.models.EstimateActionModel
import com.solnevik.health.models.EstimateDetailModel
import com.solnevik.health.models.PlanStartBean
import com.solnevik.health.ui.care.plan.PlanExecuteActivity
import com.solnevik.health.ui.test.question.QuestionUtils
import com.solnevik.health.utils.toRequestBody
import com.solnevik.talkingdata.annotation.ClickEvent
import com.selmerix.core.arch.BasePresenter
import com.selmerix.http.OkHttpWrapper
import com.selmerix.http.RetrofitManager
import com.selmerix.http.arch.ApiObserver
import com.selmerix.http.bean.BaseResponse
import com.selmerix.util.JsonUtils
import org.json.JSONObject

class PlanDetailPresenter : BasePresenter<IPanDetailContact.IPanDetailView>(), IPanDetailContact.IPanDetailPresenter {
 /**
  * Both ids default to -1, the value that initData rejects.
  */
 var reWishId: Int = -1
 var userPlanId: Int = -1
 var estimateActionModel: EstimateActionModel? = null

 override fun initData(intent: Intent?): Boolean {
  reWishId = intent?.getIntExtra(PlanDetailActivity.KEY_WISH_ID, -1) ?: -1
  userPlanId = intent?.getIntExtra(PlanDetailActivity.KEY_WISH_USER_ID, -1) ?: -1
  // An absent extra yields -1, so both ids must be present and non-negative; for example, a wish
  // id of 0 is accepted.
  return reWishId >= 0 && userPlanId >= 0
 }

 fun fetchTopDetailData(showLoading: Boolean = true) {
  if (showLoading) getView()?.showLoading()
  val jsonObject = JSONObject().put("UserRePlanId", userPlanId)
  RetrofitManager.getService(EstimateApiService::class.java).fetchTopDetail(jsonObject.toRequestBody())
          .subscribe(object : ApiObserver<BaseResponse<EstimateDetailModel>>() {
           override fun onSuccess(baseResponse: BaseResponse<EstimateDetailModel>) {
            getView()?.fillTopDetailData(baseResponse.data)
           }

           override fun onFail(e: Throwable?) {
            super.onFail(e)
            OkHttpWrapper.toastError(getView()?.finalActivity, e)
           }

           override fun onComplete() {
            super.onComplete()
            // With showLoading false nothing was shown, so nothing is hidden here.
            if (showLoading) getView()?.hideLoading()
           }
          })
 }

 fun fetchActionDetailData() {
  val jsonObject = JSONObject().put("ReWishId", reWishId).put("UserRePlanId", userPlanId)
  RetrofitManager.getService(EstimateApiService::class.java).fetchActionDetail(jsonObject.toRequestBody())
          .subscribe(object : ApiObserver<BaseResponse<EstimateActionModel>>() {

           override fun onSuccess(baseResponse: BaseResponse<EstimateActionModel>) {
            estimateActionModel = baseResponse.data
            getView()?.fillTopTitle(baseResponse.data)
           }

           override fun onFail(e: Throwable?) {
            super.onFail(e)
            OkHttpWrapper.toastError(getView()?.finalActivity, e)
           }

           override fun onComplete() {
            super.onComplete()
            // Hides the loader even though this method never shows one.
            getView()?.hideLoading()
           }
          })
 }

 @ClickEvent(eventId = "Plandetails_kaishijihua_CK")
 fun startPlan() {
  val json =  JSONObject().put("UserRePlanId", userPlanId).put("dtoRePlanActions", QuestionUtils.actionsToJson(estimateActionModel?.voUserReActions))
  RetrofitManager.getService(EstimateApiService::class.java).startPlan(json.toRequestBody())
          .subscribe(object : ApiObserver<BaseResponse<PlanStartBean>>() {
           override fun onSuccess(baseResponse: BaseResponse<PlanStartBean>) {
            // The stored action model is serialised to JSON and passed to the execution screen
            // together with the new plan log id.
            val actionData = JsonUtils.toJson(estimateActionModel)
            getView()?.let {
             PlanExecuteActivity.open(it.finalActivity, actionData, baseResponse.data.userRePlanLogId)
            }
           }

           override fun onFail(e: Throwable?) {
            super.onFail(e)
            // The loader is hidden only on failure, because no onComplete is overridden here.
            getView()?.hideLoading()
            OkHttpWrapper.toastError(getView()?.finalActivity, e)
           }

          })
 }


 override fun destroy() {
  super.destroy()
  // Releases the stored action reply when the presenter is torn down.
  estimateActionModel = null
 }
}
