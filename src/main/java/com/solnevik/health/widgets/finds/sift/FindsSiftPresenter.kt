/*
 * Requests the selected articles for the sift section and passes the list to the view. A failed
 * request still calls fillData, with null, so the view hears back in both cases.
 */
package com.solnevik.health.widgets.finds.sift

import android.content.Intent
import com.solnevik.health.arch.finds.FindsApiService
import com.solnevik.health.models.finds.ArticleModel
import com.solnevik.health.utils.toRequestBody
import com.selmerix.core.arch.BasePresenter
import com.selmerix.http.RetrofitManager
import com.selmerix.http.arch.ApiObserver
import com.selmerix.http.bean.BaseResponse
import org.json.JSONObject

class FindsSiftPresenter : BasePresenter<ISiftContact.ISiftView>() {
    /**
     * No intent data is needed, so initialisation always succeeds.
     */
    override fun initData(intent: Intent?): Boolean {
        return true
    }

    /**
     * 获取筛选数据
     */
    fun fetchSiftData() {
        // The request body carries only IsSelected, set to 1.
        val addBodyParam = JSONObject().put("IsSelected", 1)
        RetrofitManager.getService(FindsApiService::class.java)
            .fetchArticles(addBodyParam.toRequestBody())
            .subscribe(object : ApiObserver<BaseResponse<List<ArticleModel>>>(getObserverHost()) {

                override fun onSuccess(response: BaseResponse<List<ArticleModel>>) {
                    getView()?.fillData(response.data)
                }

                override fun onFail(e: Throwable?) {
                    super.onFail(e)
                    getView()?.fillData(null)
                }
            })
    }
}
