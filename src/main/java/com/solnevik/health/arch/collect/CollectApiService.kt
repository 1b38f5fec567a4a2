/*
 * Retrofit endpoints for a user's collection: loading the list, changing an entry and reading an
 * entry's status. Each call takes a JSON body built by the caller and returns a cold Observable
 * wrapped in BaseResponse.
 */
package com.solnevik.health.arch.collect

import com.solnevik.health.models.CollectModel
import com.selmerix.http.bean.BaseResponse
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface CollectApiService {
    /**
     * 获取收藏列表
     */
    @POST("/api/MyTerritory/GetUserCollectionForApp")
    fun getCollectList(@Body body: RequestBody): Observable<BaseResponse<List<CollectModel>>>

    /**
     * 操作收藏
     */
    @POST("/api/MyTerritory/OperateUserCollectionForApp")
    fun collectAction(@Body body: RequestBody): Observable<BaseResponse<String>>

    /**
     * 获取收藏状态
     */
    @POST("/api/Common/GetCollectionStatus")
    fun collectTag(@Body body: RequestBody): Observable<BaseResponse<Boolean>>
}
