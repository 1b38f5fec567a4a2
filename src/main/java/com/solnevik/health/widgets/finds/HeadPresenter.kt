/*
 * Loads the finds page window articles through FindsApiService and pushes them to the attached
 * HeadView. A success delivers resp.data and a failure delivers null, so the view must handle
 * both. Results are dropped whenever getView() yields null.
 */
package com.solnevik.health.widgets.finds

import android.content.Intent
import com.solnevik.health.arch.finds.FindsApiService
import com.solnevik.health.models.finds.WindowActicalModel
import com.selmerix.core.arch.BasePresenter
import com.selmerix.http.RetrofitManager
import com.selmerix.http.arch.ApiObserver
import com.selmerix.http.bean.BaseResponse

class HeadPresenter : BasePresenter<HeadContact.HeadView>(){


    fun fetchData(){

        //获取发现页面数据
        RetrofitManager.getService(FindsApiService::class.java)
                .getWindowArticles()
                .subscribe(object : ApiObserver<BaseResponse<WindowActicalModel>>(getObserverHost()) {
                    override fun onSuccess(resp: BaseResponse<WindowActicalModel>) {
                        handleResponse(resp)

                    }

                    // Calls fillData(null) after the base failure handling, so the view can clear
                    // or show an empty header.
                    override fun onFail(e: Throwable?) {
                        super.onFail(e)
                        getView()?.fillData(null)
                    }

                    private fun handleResponse(resp: BaseResponse<WindowActicalModel>) {

                        // resp.data may itself be null, which the view receives the same way as a
                        // failure.
                        getView()?.fillData(resp.data)
                    }
                })

    }

    override fun initData(intent: Intent?): Boolean {
        return true
    }
}
