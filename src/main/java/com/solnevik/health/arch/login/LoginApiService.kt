/*
 * Retrofit routes under /api/Account for requesting a verification code, phone login and guest
 * login. sendVerify is the only route that adds a header, and its Sign value is computed by the
 * caller.
 */
package com.solnevik.health.arch.login

import com.solnevik.health.models.GuestBean
import com.solnevik.health.models.User
import com.selmerix.http.bean.BaseResponse
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * 登录相关接口
 */
interface LoginApiService {

    /** sign: upper-case MD5 of "PhoneNumber|DateTime|AccessKey", sent in the Sign header. */
    @POST("/api/Account/SendVerificationCodeForApp")
    fun sendVerify(@Header("Sign") sign: String, @Body body: RequestBody): Observable<BaseResponse<String>>

    /**
     * Returns the User model; guestLogin returns a GuestBean instead.
     */
    @POST("/api/Account/LoginForApp")
    fun login(@Body body: RequestBody): Observable<BaseResponse<User>>

    @POST("/api/Account/GuestLoginForApp")
    fun guestLogin(@Body body: RequestBody): Observable<BaseResponse<GuestBean>>
}
