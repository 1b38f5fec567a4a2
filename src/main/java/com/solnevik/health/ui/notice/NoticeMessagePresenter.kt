/*
 * Loads notice messages page by page, twenty per request, and pushes them to the attached view.
 * refresh resets to page one. Each success builds list items, reports the load-more state and
 * clears the error state. A full page advances pageNow, so the next requestListData(pageNow)
 * fetches the following page. A failure shows a toast and the error empty state.
 */
package com.solnevik.health.ui.notice

import android.content.Intent
import com.solnevik.health.arch.user.UserApiService
import com.solnevik.health.models.NoticeMsgModel
import com.solnevik.health.ui.test.question.QuestionUtils
import com.solnevik.health.utils.toRequestBody
import com.selmerix.core.arch.BasePresenter
import com.selmerix.http.OkHttpWrapper
import com.selmerix.http.RetrofitManager
import com.selmerix.http.arch.ApiObserver
import com.selmerix.http.bean.BaseResponse
import org.json.JSONObject

class NoticeMessagePresenter : BasePresenter<INoticeContact.INoticeView>(),
    INoticeContact.INoticePresenter {
    var pageNow = 0
    var isLoaded = false
    internal fun refresh() {
        pageNow = 1
        requestListData(pageNow)
    }

    /**
     * 请求数据
     */
    fun requestListData(pageNow: Int) {
        val json = JSONObject()
            .put("PageIndex", pageNow)
            .put("PageSize", 20)

        RetrofitManager.getService(UserApiService::class.java)
            .noticeMsgData(json.toRequestBody())
            .subscribe(object : ApiObserver<BaseResponse<NoticeMsgModel>>(observerHost) {

                override fun onSuccess(msg: BaseResponse<NoticeMsgModel>) {
                    handleResponse(msg)
                }

                fun handleResponse(resp: BaseResponse<NoticeMsgModel>) {
                    // pageNow here is the function parameter, not the field, so isRefresh is true
                    // only when page 1 was requested.
                    getView()?.updateListData(QuestionUtils.buildNoticeItems(resp.data.list), pageNow == 1)
                    updateLoadState(resp.data.list)
                    getView()?.updateEmptyState(false)

                }

                override fun onFail(e: Throwable?) {
                    super.onFail(e)
                    host?.run {
                        OkHttpWrapper.toastError(activity, e)
                    }
                    getView()?.updateEmptyState(true)

                }


            }

            )
    }

    private fun updateLoadState(resp: List<NoticeMsgModel.ListBean>) {
        // Seven items means the last page, so load more is disabled. Exactly twenty enables load
        // more and bumps pageNow, so a full page 1 makes the next request page 2.
        if (resp.size < 20) {
            getView()?.loadMoreEnable(false)
            isLoaded = true
        } else {
            isLoaded = false
            getView()?.loadMoreEnable(true)
            pageNow++
        }
    }

    override fun initData(intent: Intent?): Boolean {
        return true
    }
}
