/*
 * Builds JSON request bodies for article queries and returns the service's Observable. Each method
 * hands the subscription's Disposable to the base class's add when subscribed.
 */
package com.solnevik.health.arch.finds

import io.reactivex.Observable
import android.app.Application
import com.solnevik.health.models.finds.ArticleModel
import com.solnevik.health.models.finds.RecommendListEntity
import com.solnevik.health.utils.toRequestBody
import com.selmerix.http.arch.BaseViewModel
import com.selmerix.http.bean.BaseResponse
import org.json.JSONObject

class FindsViewModel(application: Application) : BaseViewModel<FindsApiService>(application) {

    fun getArticleTabs(): Observable<BaseResponse<List<ArticleModel>>> {
        // The tab request sends a single field, IsSelected, fixed at 0.
        val param = JSONObject()
                .put("IsSelected", 0)
        return mService
                .fetchArticles(param.toRequestBody())
                .doOnSubscribe { add(it) }
    }

    @Deprecated("暂时弃用")
    fun getArticleList(bodyStateTypeId: Int, pageIndex: Int): Observable<BaseResponse<RecommendListEntity>> {
        // Page size is fixed at 10. Only the state type and the page index vary, so pageIndex 3
        // asks for the third block of 10.
        val param = JSONObject()
                .put("BodyStateTypeId", bodyStateTypeId)
                .put("PageIndex", pageIndex)
                .put("PageSize", 10)
        return mService
                .getArticlesByType(param.toRequestBody())
                .doOnSubscribe { add(it) }
    }
}
