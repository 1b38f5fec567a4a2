/*
 * Loads the user's collected items page by page and cancels single items, reporting each result
 * back to the attached view. refresh resets pageNow to 1 and requests that page. Each successful
 * response replaces or appends list data, then updateLoadState decides whether more pages exist
 * and advances pageNow, so the next load-more call asks for the following page. The activity reads
 * isLoaded and pageNow before it requests more. Failures show a toast with the error message, or a
 * fixed fallback text when there is none.
 */
package com.solnevik.health.ui.collect

import android.content.Intent
import com.solnevik.health.arch.collect.CollectApiService
import com.solnevik.health.models.CollectModel
import com.solnevik.health.models.event.NotifyCollectEvent
import com.solnevik.health.utils.toRequestBody
import com.selmerix.core.arch.BasePresenter
import com.selmerix.core.event.EventBusHelper
import com.selmerix.http.RetrofitManager
import com.selmerix.http.arch.ApiObserver
import com.selmerix.http.bean.BaseResponse
import com.selmerix.util.ToastUtils
import org.json.JSONObject

class CollectPresenter:BasePresenter<ICollectContact.ICollectView>(), ICollectContact.ICollectPresenter {
    /**
     * Set to true once a page comes back with fewer than 20 items, after which the activity stops
     * asking for further pages.
     */
    var isLoaded: Boolean = false
    /**
     * Next page to request. refresh sets it to 1, and it grows only after a full page of 20
     * arrives; for example, two full pages leave it at 3.
     */
    var pageNow: Int = 0

    internal fun refresh() {
        pageNow = 1
        requestListData(pageNow)
    }

    fun requestListData(pageIndex: Int) {
        // The page size of 20 must match the threshold in updateLoadState, or the end of the list
        // is misjudged.
        val params = JSONObject().put("PageIndex", pageIndex).put("PageSize", 20)
        RetrofitManager.getService(CollectApiService::class.java)
                .getCollectList(params.toRequestBody())
                .subscribe(object : ApiObserver<BaseResponse<List<CollectModel>>>(getObserverHost()) {
                    override fun onSuccess(response: BaseResponse<List<CollectModel>>) {
                        // A pageIndex of 1 means a fresh load, so the view replaces its list;
                        // other pages are appended. data is asserted non-null, so a success
                        // without data throws here.
                        getView()?.updateListData(response.data!!, pageIndex == 1)
                        updateLoadState(response.data!!)
                        // Runs on every success, after the page state has been updated; the view
                        // passes the flag on to updateEmptyAndRefresh.
                        getView()?.loadMoreEnable(false)
                    }

                    override fun onFail(e: Throwable?) {
                        super.onFail(e)
                        getHost()?.apply {
                            ToastUtils.show(activity, e?.message ?: "请稍后重试")
                        }
                        // On failure the view gets true, unlike the false it gets on success.
                        getView()?.loadMoreEnable(true)
                    }
                })
    }


    private fun updateLoadState(data: List<CollectModel>) {
            // A short page, for example 7 items, means no more data: the view ends loading more
            // and pageNow stays where it is.
            if(data.size < 20) {
                getView()?.updateEmptyState(false)
                isLoaded = true
                return
            }
            // A full page of 20 means more may follow, so the view finishes this load normally and
            // pageNow moves to the next page.
            isLoaded = false
            getView()?.updateEmptyState(true)
            pageNow++
    }

    /**
     * Sends CollectionOperateType 2 for the given item; position is used only to remove the row
     * after success.
     */
    fun postCollect(collectionType: Int= 1, externalId: Int, position: Int){
        var map = JSONObject()
                .put("CollectionType", collectionType)
                .put("ExternalId", externalId)
                .put("CollectionOperateType", 2)
        RetrofitManager.getService(CollectApiService::class.java)
                .collectAction(map.toRequestBody())
                .subscribe(object : ApiObserver<BaseResponse<String>>(getObserverHost()){
                    override fun onSuccess(response: BaseResponse<String>) {
                        getView()?.cancelCollect(position)
                        // Posts an event with pageCollect set to true; the activity's handler
                        // skips such events, so the row is removed only once, through
                        // cancelCollect.
                        EventBusHelper.getInstance().post(NotifyCollectEvent(externalId, false, true))
                    }

                    override fun onFail(e: Throwable?) {
                        super.onFail(e)
                        getHost()?.apply { ToastUtils.show(activity, e?.message ?: "请稍后重试") }
                    }
                })
    }

    /**
     * Needs nothing from the starting intent and always reports success.
     */
    override fun initData(intent: Intent?): Boolean {
        return true
    }

}
