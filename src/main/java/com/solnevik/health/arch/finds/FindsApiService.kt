/*
 * Retrofit routes under /api/Discover. fetchPkInfo and getWindowArticles take no parameter; the
 * other four POST the caller's RequestBody and return a BaseResponse.
 */
package com.solnevik.health.arch.finds

import com.solnevik.health.models.finds.ArticleModel
import com.solnevik.health.models.finds.HealthArticleBean
import com.solnevik.health.models.finds.PkModel
import com.solnevik.health.models.finds.RecommendListEntity
import com.solnevik.health.models.finds.WindowActicalModel
import com.selmerix.http.bean.BaseResponse
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 发现相关接口
 */
interface FindsApiService {

    /**
     * The payload is a list, not a single model.
     */
    @POST("/api/Discover/GetArticleTypesForApp")
    fun fetchArticles(@Body body: RequestBody): Observable<BaseResponse<List<ArticleModel>>>

    @POST("/api/Discover/GetArticlesByTypeForApp")
    fun getArticlesByType(@Body body: RequestBody): Observable<BaseResponse<RecommendListEntity>>

    @POST("/api/Discover/GetDailyArticlesForApp")
    fun fetchHealthArticles(@Body body: RequestBody): Observable<BaseResponse<HealthArticleBean>>

    @POST("/api/Discover/GetPKForApp")
    fun fetchPkInfo(): Observable<BaseResponse<PkModel>>

    /**
     * The vote reply uses the same PkModel type as fetchPkInfo.
     */
    @POST("/api/Discover/SubmitPKVoteForApp")
    fun submitPkVote(@Body body: RequestBody): Observable<BaseResponse<PkModel>>

    @POST("/api/Discover/GetWindowArticlesForApp")
    fun getWindowArticles(): Observable<BaseResponse<WindowActicalModel>>
}
