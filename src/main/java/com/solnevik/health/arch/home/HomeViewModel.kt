/*
 * Exposes home-screen requests from HomeApiService as Observables. Two older calls are deprecated
 * at HIDDEN level, so Kotlin source can no longer call them, though they still exist in the
 * compiled class.
 */
package com.solnevik.health.arch.home

import io.reactivex.Observable
import android.app.Application
import com.solnevik.health.models.home.HomeDetailModel
import com.solnevik.health.models.home.HomeSuitModel
import com.solnevik.health.models.home.RecuperationScheme
import com.solnevik.health.utils.toRequestBody
import com.selmerix.http.arch.BaseViewModel
import com.selmerix.http.bean.BaseResponse
import org.json.JSONObject

class HomeViewModel(application: Application) : BaseViewModel<HomeApiService>(application) {

    //获取忌食列表数据
    @Deprecated("before 2.0", level = DeprecationLevel.HIDDEN)
    fun getHomeTabooInfo(): Observable<BaseResponse<HomeSuitModel>> {
        return mService
                .getHomeTabooInfo()
                .doOnSubscribe { add(it) }
    }

    @Deprecated("before 2.0", level = DeprecationLevel.HIDDEN)
    fun getSchemeAndOriginQuestion(bodyStateTypeId: Int): Observable<BaseResponse<RecuperationScheme>> {
        // The body carries only the state type id. Unlike the other calls, this chain adds no
        // doOnSubscribe step.
        val param = JSONObject().put("BodyStateTypeId", bodyStateTypeId)
        return mService
                .getSchemeAndOriginQuestion(param.toRequestBody())
    }

    /**
     * This call takes no request body. The Disposable is passed to add when subscribed, as in the
     * taboo call.
     */
    fun getHomePageInfo(): Observable<BaseResponse<HomeDetailModel>> {
        return mService
                .getHomeDetailInfo()
                .doOnSubscribe { add(it) }
    }
}
