/*
 * Retrofit routes under /api/Home. getHomeDetailInfo, getHomeTabooInfo and getAds take no
 * parameter, so Retrofit sends them with empty bodies. Only getSchemeAndOriginQuestion and
 * fetchWishDetail carry a RequestBody.
 */
package com.solnevik.health.arch.home

import com.solnevik.health.models.AdsBean
import com.solnevik.health.models.WishDetailModel
import com.solnevik.health.models.home.HomeDetailModel
import com.solnevik.health.models.home.HomeSuitModel
import com.solnevik.health.models.home.RecuperationScheme
import com.selmerix.http.bean.BaseResponse
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 首页相关接口
 */
interface HomeApiService {

    /**
     * This route has no parameters, so Retrofit posts an empty body.
     */
    @POST("/api/Home/GetHomeDetailForApp")
    fun getHomeDetailInfo(): Observable<BaseResponse<HomeDetailModel>>

    /** Used only by HomeViewModel's hidden pre-2.0 call. */
    @POST("/api/Home/GetHomeTabooForApp")
    fun getHomeTabooInfo(): Observable<BaseResponse<HomeSuitModel>>

    /** Used only by HomeViewModel's hidden pre-2.0 call. */
    @POST("/api/Home/GetSchemeAndOriginQuestionForApp")
    fun getSchemeAndOriginQuestion(@Body body: RequestBody): Observable<BaseResponse<RecuperationScheme>>

    /**
     * The wish is chosen by the fields the caller puts in the body.
     */
    @POST("/api/Home/GetWishDetailForApp")
    fun fetchWishDetail(@Body body: RequestBody): Observable<BaseResponse<WishDetailModel>>

    /**
     * This route has no parameters, so Retrofit posts an empty body.
     */
    @POST("/api/Home/GetAdsForApp")
    fun getAds(): Observable<BaseResponse<AdsBean>>
}
