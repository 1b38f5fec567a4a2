/*
 * Fetches health articles ten at a time, keyed by a date snapshot and a page index, and pushes
 * them to the view. refresh resets the page to 1 and takes a new date. Each successful non-empty
 * response then advances pageNow, or, when the server sets isNoData, moves the date to nextDate
 * and continues from page 2. A failure only marks the view's empty state as an error.
 */
package com.solnevik.health.ui.finds

import android.content.Intent
import com.solnevik.health.arch.finds.FindsApiService
import com.solnevik.health.models.finds.HealthArticleBean
import com.solnevik.health.ui.test.question.QuestionUtils
import com.solnevik.health.utils.toRequestBody
import com.selmerix.core.arch.BasePresenter
import com.selmerix.http.RetrofitManager
import com.selmerix.http.arch.ApiObserver
import com.selmerix.http.bean.BaseResponse
import org.json.JSONObject

class FindsPresenter : BasePresenter<FindsContract.View>(), FindsContract.Presenter {

    /**
     * Page index for the next load-more; it stays 0 until refresh sets it to 1.
     */
    var pageNow = 0

    /**
     * Sent as "Date" with every request, so all pages after a refresh share one snapshot until
     * handleMoreAction replaces it.
     */
    private var currentDate = System.currentTimeMillis()

    override fun initData(intent: Intent?): Boolean {
        return true
    }

    fun refresh() {
        pageNow = 1
        currentDate = System.currentTimeMillis()
        fetchHealthData(pageNow)
    }


    fun fetchHealthData(pageIndex: Int) {
        val param = JSONObject()
            .put("Date", currentDate)
            .put("PageIndex", pageIndex)
            .put("PageSize", 10)
        val service = RetrofitManager.getService(FindsApiService::class.java)
        service.fetchHealthArticles(param.toRequestBody())
            .subscribe(object : ApiObserver<BaseResponse<HealthArticleBean>>(true, observerHost) {
                override fun onSuccess(resp: BaseResponse<HealthArticleBean>) {
                    transformData(pageIndex, resp.data)
                    view?.updateEmptyState(false)
                }

                override fun onFail(e: Throwable?) {
                    super.onFail(e)
                    view?.updateEmptyState(true)
                }
            })
    }

    private fun transformData(pageIndex: Int, data: HealthArticleBean) {
        // return if the list is empty
        if (data.voLieBaoArticleListDatas.isEmpty()) {
            // an empty first page still replaces what a refresh showed
            if (pageIndex == 1) view?.updateListData(emptyList(), true)
            // An empty page turns off further load-more and leaves pageNow unchanged.
            view?.loadMoreComplete(false)
            return
        }
        val list = QuestionUtils.buildArticleItems(data.voLieBaoArticleListDatas, pageIndex == 1)
        view?.updateListData(list, pageIndex == 1)

        // normal data
        handleMoreAction(data)
    }

    private fun handleMoreAction(data: HealthArticleBean) {
        if (data.isNoData) {
            //若为NoData，下次获取 nextDate 的数据
            currentDate = data.nextDate
            // For example, if page 3 returns with isNoData, the next load asks for page 2 of
            // nextDate.
            pageNow = 2//下一页从第 2 页加载
        } else {
            pageNow++
        }
        view?.loadMoreComplete(true)
    }
}
