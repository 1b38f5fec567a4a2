/*
 * Fetches one category's articles page by page and feeds them to the fragment view. Each request
 * posts the category id, a page index and a page size of 10. A reply is turned into list rows with
 * a header. It is passed to the view as a replacement for page 1 or as an appended page otherwise.
 * pageNow moves forward only after a full page, so loadMoreData stops repeating or skipping pages.
 */
package com.solnevik.health.ui.finds.category.item

import android.content.Intent
import com.solnevik.health.arch.finds.FindsApiService
import com.solnevik.health.models.finds.ArticleModel
import com.solnevik.health.models.finds.RecommendListEntity
import com.solnevik.health.ui.test.question.QuestionUtils
import com.solnevik.health.utils.toRequestBody
import com.selmerix.core.arch.BasePresenter
import com.selmerix.http.RetrofitManager
import com.selmerix.http.arch.ApiObserver
import com.selmerix.http.bean.BaseResponse
import org.json.JSONObject

class CategoryPresenter : BasePresenter<FindsCategoryItemContract.View>(),
    FindsCategoryItemContract.Presenter {
    private var articleTypeId: Int = 0
    /**
     * Next page to request; refresh resets it to 1 and handleMoreAction advances it.
     */
    var pageNow: Int = 1

    override fun initData(intent: Intent?): Boolean {
        articleTypeId = intent?.extras?.getInt(CategoryItemFragment.KEY_ARTICLE_ID) ?: 0
        // A missing extra yields 0, which still passes; only a negative id fails.
        return articleTypeId >= 0
    }

    fun refresh() {
        pageNow = 1
        fetchArticleDataById(pageNow)
    }

    fun fetchArticleDataById(pageIndex: Int) {
        if (!canRequest()) {
            // When canRequest() is false, no request is sent and the view shows its non-error
            // state.
            view?.updateEmptyState(false)
            return
        }

        // The page size of 10 must match the full-page test in handleMoreAction.
        val body = JSONObject().put("ArticleTypeId", articleTypeId).put("PageIndex", pageIndex)
            .put("PageSize", 10).toRequestBody()
        val service = RetrofitManager.getService(FindsApiService::class.java)
        service.getArticlesByType(body).subscribe(object : ApiObserver<BaseResponse<RecommendListEntity>>(observerHost) {
            override fun onSuccess(resp: BaseResponse<RecommendListEntity>) {
                val recommendListEntity = resp.data
                // Uses the pageIndex captured by this call rather than pageNow, so each reply is
                // placed by the page it asked for.
                transformData(pageIndex, recommendListEntity.articleList)
                view?.updateEmptyState(false)
            }

            override fun onFail(e: Throwable?) {
                super.onFail(e)
                view?.updateEmptyState(true)
            }
        })
    }

    private fun transformData(pageIndex: Int, data: List<ArticleModel>?) {
        if (!data.isNullOrEmpty()) {
            // The same flag controls the row builder and replace-versus-append in the view.
            val isNew = pageIndex == 1
            val articleList = QuestionUtils.buildArticleItemsWithHeader(
                data,
                isNew
            )
            view?.updateListData(articleList, isNew)
            handleMoreAction(data)
        } else {
            // A null or empty page leaves the rows untouched and turns load-more off.
            view?.loadMoreComplete(false)
        }
    }

    private fun handleMoreAction(data: List<ArticleModel>) {
        //显示更多
        if (data.size >= 10) {
            pageNow++
            view?.loadMoreComplete(true)
        } else {
            view?.loadMoreComplete(false)
        }
    }
}
