/*
 * Builds the requests for phone verification, phone login and guest login. sendVerify signs its
 * request by filling this template with the phone number, the current epoch milliseconds and a
 * fixed key, then MD5-hashing and upper-casing the result. The same timestamp goes into the body
 * so the signature and the body match.
 */
package com.solnevik.health.arch.login

import io.reactivex.Observable
import android.app.Application
import com.solnevik.health.AppContextHolder
import com.solnevik.health.models.GuestBean
import com.solnevik.health.models.User
import com.solnevik.health.utils.user.UserSession
import com.solnevik.health.utils.toRequestBody
import com.selmerix.http.arch.BaseViewModel
import com.selmerix.http.bean.BaseResponse
import com.selmerix.util.DeviceUtil
import com.selmerix.util.Md5Utils
import org.json.JSONObject

class LoginViewModel(application: Application) : BaseViewModel<LoginApiService>(application) {
    /**
     * Signature template. Each brace token is replaced literally, case-sensitively, in sendVerify.
     */
    val original = "{PhoneNumber}|{DateTime}|{AccessKey}"
    fun sendVerify(phoneNum: String): Observable<BaseResponse<String>> {
        // Read once so the signed string and the body share one value. For example, 1700000000000
        // appears in both.
        val dateTime = System.currentTimeMillis()
        // Request signature: upper-cased MD5 of the filled-in template
        val sign = original.replace("{PhoneNumber}", phoneNum, false)
                .replace("{DateTime}", dateTime.toString(), false)
                .let { it.replace("{AccessKey}", "ACCESS_KEY_PLACEHOLDER", false) }
                .let { Md5Utils.md5(it) }
                .uppercase()

        val param = JSONObject()
                .put("PhoneNumber", phoneNum)
                .put("DateTime", dateTime)

        return mService
                .sendVerify(sign, param.toRequestBody())
                .doOnSubscribe { add(it) }
    }

    fun login(phoneNum: String, verificationCode: String): Observable<BaseResponse<User>> {
        // Includes whatever UserSession.getGuestId returns as GuestUserId, next to the phone
        // number and code.
        val param = JSONObject()
                .put("PhoneNumber", phoneNum)
                .put("VerificationCode", verificationCode)
                .put("GuestUserId", UserSession.getGuestId())
        return mService
                .login(param.toRequestBody())
                .doOnSubscribe { add(it) }


    }

    fun guestLogin(): Observable<BaseResponse<GuestBean>> {
        // The device's Android ID, read through the context from AppContextHolder, is the only
        // field sent for a guest login.
        val mOudId = DeviceUtil.getAndroidId(AppContextHolder.getContext())
        val param = JSONObject()
                .put("Oudid", mOudId)
        return mService
                .guestLogin(param.toRequestBody())
                .doOnSubscribe { add(it) }
    }
}
