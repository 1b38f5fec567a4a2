/*
 * Builds request bodies for DesireApiService and hands each subscription's Disposable to the base
 * class's add, so a request starts only when the caller subscribes.
 */
package com.solnevik.health.arch.desire

import android.app.Application
import com.solnevik.health.models.DesireListModel
import com.solnevik.health.utils.toRequestBody
import com.selmerix.http.arch.BaseViewModel
import com.selmerix.http.bean.BaseResponse
import io.reactivex.Observable
import org.json.JSONArray
import org.json.JSONObject

class DesireViewModel(application: Application) : BaseViewModel<DesireApiService>(application) {
    /**
     * 获取所有心愿
     */
    fun getAllDesires(): Observable<BaseResponse<DesireListModel>> {
        return mService.getAllDesires().doOnSubscribe { this.add(it) }
    }

    /**
     * 保存个人心愿
     */
    fun saveOwnDesires(array: JSONArray): Observable<BaseResponse<String>> {
        // The caller's array is sent as it is under "UserWishList". No check is made here, so an
        // empty array is still sent.
        val json = JSONObject().put("UserWishList", array)
        return mService.editOwenDesires(json.toRequestBody()).doOnSubscribe { this.add(it) }
    }
}
