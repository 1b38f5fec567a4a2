/*
 * Turns screen arguments into JSON request bodies for EstimateApiService, covering assessment,
 * plan detail, reminder and action-completion calls. Every method attaches doOnSubscribe so the
 * base class's add receives the Disposable. Nothing is sent or tracked until the caller subscribes
 * to the returned Observable.
 */
package com.solnevik.health.arch.estimate

import android.app.Application
import com.solnevik.health.models.EndUserActionBean
import com.solnevik.health.models.EstimateActionModel
import com.solnevik.health.models.EstimateModel
import com.solnevik.health.models.PlanActionAlarmModel
import com.solnevik.health.models.PlanDetailItemBean
import com.solnevik.health.utils.AppPrefs
import com.solnevik.health.utils.toRequestBody
import com.selmerix.http.arch.BaseViewModel
import com.selmerix.http.bean.BaseResponse
import io.reactivex.Observable
import org.json.JSONArray
import org.json.JSONObject

class EstimateViewModel(application: Application) : BaseViewModel<EstimateApiService>(application) {
    /**
     * 获取首页信息
     */
    fun getHomePageInfo(wishId: Int): Observable<BaseResponse<EstimateModel>> {
        val json = JSONObject().put("ReWishId", wishId)
        return mService.getEstimaterData(json.toRequestBody()).doOnSubscribe { this.add(it) }
    }

    /**
     * 提交评估
     */
    fun submitEstimate(wishId: Int, jsonArray: JSONArray): Observable<BaseResponse<EstimateActionModel>> {
        // Besides the wish id and the caller's test array, the body carries the device token from
        // AppPrefs. That token is read when this method runs, not when the Observable is
        // subscribed.
        val json = JSONObject().put("ReWishId", wishId)
            .put("DtoSubmitRecuperationTests", jsonArray)
            .put("UMengDeviceToken", AppPrefs.getInstance().getUmengToken())
        return mService.submitEsmate(json.toRequestBody()).doOnSubscribe { this.add(it) }
    }

    /**
     * 获取提醒
     */
    fun getAlarmActionData(userPlanId: Int, isEnabledClock: Int): Observable<BaseResponse<PlanActionAlarmModel>> {
        // The isEnabledClock value is sent as the Int it was given, and no check limits it to 0 or
        // 1.
        val json = JSONObject().put("UserRePlanId", userPlanId).put("IsEnabledClock", isEnabledClock)
        return mService.getAlarmActionData(json.toRequestBody()).doOnSubscribe { this.add(it) }
    }

    /**
     * 获取方案饮食数据/建议数据
     */
    fun getDietAndSuggestData(userPlanId: Int, dietTag: Int): Observable<BaseResponse<PlanDetailItemBean>> {
        val json = JSONObject().put("UserRePlanId", userPlanId)
        // Only dietTag == 1 picks the diet endpoint. Any other value, such as 0 or 2, goes to the
        // suggestion endpoint with the same body.
        val request = if (dietTag == 1) {
            mService.getDietData(json.toRequestBody())
        } else {
            mService.getSuggestData(json.toRequestBody())
        }
        // The subscription hook is attached once here, so both branches share it.
        return request.doOnSubscribe { this.add(it) }
    }

    /**
     * 编辑保存提醒数据
     */
    fun submitAlarmRequest(jsonObject: JSONObject): Observable<BaseResponse<Long>> {
        // The caller builds the whole alarm body, so none of its keys are checked here, and the
        // reply carries a Long.
        return mService.editAlarmData(jsonObject.toRequestBody()).doOnSubscribe { this.add(it) }
    }

    /**
     * 记录用户运动完成
     */
    fun endUserAction(
        userRePlanLogId: Int,
        endActionId: Int,
        isActionCompleted: Int,
        completedDuration: Int,
        hasNextAction: Int
    ): Observable<BaseResponse<EndUserActionBean>> {
        // All five values are sent as Ints in this one object, and none of the flags is
        // range-checked.
        val jsonObject = JSONObject().put("UserRePlanLogId", userRePlanLogId)
            .put("EndActionId", endActionId)
            .put("IsActionCompleted", isActionCompleted)
            .put("CompletedDuration", completedDuration)
            .put("HasNextAction", hasNextAction)
        return mService.endUserAction(jsonObject.toRequestBody()).doOnSubscribe { this.add(it) }
    }
}
