/*
 * Declares the Retrofit endpoints for the user area. Every call is a POST that returns an RxJava
 * Observable of BaseResponse. Calls that take a body expect a RequestBody already built by the
 * caller, such as the JSON that UserViewModel assembles.
 */
package com.solnevik.health.arch.user

import com.solnevik.health.models.NoticeMsgModel
import com.solnevik.health.models.UploadModel
import com.solnevik.health.models.User
import com.selmerix.http.bean.BaseResponse
import com.selmerix.util.picker.AddressPicker
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import java.util.ArrayList

/**
 * 用户相关接口
 */
interface UserApiService {

    /**
     * 获取用户信息
     */
    @POST("/api/MyTerritory/GetUserInfoForApp")
    fun getUserInfo(): Observable<BaseResponse<User>>

    /**
     * 保存用户信息
     */
    @POST("/api/MyTerritory/SaveUserInfoForApp")
    fun editUserInfo(@Body body: RequestBody): Observable<BaseResponse<String>>

    /**
     * Takes no body; the token arrives as an UploadModel.
     */
    @POST("/api/MyTerritory/GetUploadTokenForApp")
    fun getUploadToken(): Observable<BaseResponse<UploadModel>>

    /**
     * Paging parameters travel in the caller-supplied body.
     */
    @POST("/api/MyTerritory/GetUserMessagesByPagingForApp")
    fun noticeMsgData(@Body body: RequestBody): Observable<BaseResponse<NoticeMsgModel>>

    /**
     * The unread state comes back as an Int inside BaseResponse.
     */
    @POST("/api/MyTerritory/GetUserHasUnreadMessageForApp")
    fun unReadMsgNotice(): Observable<BaseResponse<Int>>

    /**
     * The region list is typed as AddressPicker.Province.
     */
    @POST("/api/MyTerritory/GetRegionsForApp")
    fun getCitys(): Observable<BaseResponse<ArrayList<AddressPicker.Province>>>
}
