/*
 * Retrofit endpoints for loading every wish and saving the user's own wishes. Only the save call
 * takes a body; the load call is declared with no parameters.
 */
package com.solnevik.health.arch.desire

import com.solnevik.health.models.DesireListModel
import com.selmerix.http.bean.BaseResponse
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface DesireApiService {
    /**
     * 获取所有心愿列表
     */
    @POST("/api/GuideTest/GetAllWishesForApp")
    fun getAllDesires(): Observable<BaseResponse<DesireListModel>>

    /**
     * 保存个人心愿
     */
    @POST("/api/MyTerritory/SaveUserWishesForApp")
    fun editOwenDesires(@Body body: RequestBody): Observable<BaseResponse<String>>
}
