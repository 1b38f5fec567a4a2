/*
 * Retrofit routes under /api/GuideTest. The three submit calls take a RequestBody and all return a
 * String payload. The two result calls take no parameter, so they POST an empty body.
 */
package com.solnevik.health.arch.question

import com.solnevik.health.models.NutritionStateModel
import com.solnevik.health.models.PhysiqueResultBean
import com.selmerix.http.bean.BaseResponse
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 测试题相关接口
 */
interface QuestionApiService {

    @POST("/api/GuideTest/SubmitBodyStateTestForApp")
    fun submitBodyState(@Body body: RequestBody): Observable<BaseResponse<String>>

    @POST("/api/GuideTest/SubmitPhysiqueTestForApp")
    fun submitPhysique(@Body body: RequestBody): Observable<BaseResponse<String>>

    @POST("/api/GuideTest/SubmitNutritionAssessmentForApp")
    fun submitAssessment(@Body body: RequestBody): Observable<BaseResponse<String>>

    @POST("/api/GuideTest/GetNutritionAssessmentResultForApp")
    fun fetchAssessmentResult(): Observable<BaseResponse<NutritionStateModel>>

    @POST("/api/GuideTest/GetPhysiqueResultForApp")
    fun requestPhysiqueResult(): Observable<BaseResponse<PhysiqueResultBean>>
}
