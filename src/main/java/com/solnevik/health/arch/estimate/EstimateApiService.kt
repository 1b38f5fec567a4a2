/*
 * Retrofit interface for the plan endpoints under /api/Recuperation. Every method POSTs the
 * caller's RequestBody and returns an Observable of the server's BaseResponse wrapper. No request
 * is sent until something subscribes to that Observable.
 */
package com.solnevik.health.arch.estimate

import com.solnevik.health.models.DisclaimerModel
import com.solnevik.health.models.EndUserActionBean
import com.solnevik.health.models.EstimateActionModel
import com.solnevik.health.models.EstimateDetailModel
import com.solnevik.health.models.EstimateModel
import com.solnevik.health.models.PlanActionAlarmModel
import com.solnevik.health.models.PlanDetailItemBean
import com.solnevik.health.models.PlanStartBean
import com.selmerix.http.bean.BaseResponse
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 调养方案相关接口
 */
interface EstimateApiService {

    /**
     * The path starts with "/", so Retrofit resolves it against the host of the base URL and drops
     * any path that base URL has. The same applies to every route in this file.
     */
    @POST("/api/Recuperation/GetRecuperationTestForApp")
    fun getEstimaterData(@Body body: RequestBody): Observable<BaseResponse<EstimateModel>>

    /**
     * Returns the same model type that fetchActionDetail reads.
     */
    @POST("/api/Recuperation/SubmitRecuperationTestForApp")
    fun submitEsmate(@Body body: RequestBody): Observable<BaseResponse<EstimateActionModel>>

    /**
     * Reads the plan's reminder clocks; editAlarmData saves one clock through a separate route.
     */
    @POST("/api/Recuperation/GetPlanRemindClocksForApp")
    fun getAlarmActionData(@Body body: RequestBody): Observable<BaseResponse<PlanActionAlarmModel>>

    /**
     * Diet and suggestion share the PlanDetailItemBean response type and differ only in their
     * route.
     */
    @POST("/api/Recuperation/GetPlanDietForApp")
    fun getDietData(@Body body: RequestBody): Observable<BaseResponse<PlanDetailItemBean>>

    @POST("/api/Recuperation/GetPlanSuggestForApp")
    fun getSuggestData(@Body body: RequestBody): Observable<BaseResponse<PlanDetailItemBean>>

    /**
     * The Long payload is whatever number the server returns for the saved clock.
     */
    @POST("/api/Recuperation/SavePlanRemindClockForApp")
    fun editAlarmData(@Body body: RequestBody): Observable<BaseResponse<Long>>

    @POST("/api/Recuperation/StartPlanForApp")
    fun startPlan(@Body body: RequestBody): Observable<BaseResponse<PlanStartBean>>

    @POST("/api/Recuperation/EndUserActionForApp")
    fun endUserAction(@Body body: RequestBody): Observable<BaseResponse<EndUserActionBean>>

    @POST("/api/Recuperation/GetDisclaimerForApp")
    fun getDisclaimer(@Body body: RequestBody): Observable<BaseResponse<DisclaimerModel>>

    /**
     * Despite the method name, the route reads the plan participants into EstimateDetailModel.
     */
    @POST("/api/Recuperation/GetPlanParticipantsForApp")
    fun fetchTopDetail(@Body body: RequestBody): Observable<BaseResponse<EstimateDetailModel>>

    @POST("/api/Recuperation/GetPlanActionsForApp")
    fun fetchActionDetail(@Body body: RequestBody): Observable<BaseResponse<EstimateActionModel>>

    /**
     * Returns a String payload and no model.
     */
    @POST("/api/Recuperation/SubmitFeelForApp")
    fun submitFeel(@Body body: RequestBody): Observable<BaseResponse<String>>
}
