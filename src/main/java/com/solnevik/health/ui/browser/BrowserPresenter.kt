/*
 * Drives the in-app browser screen's state and its collect (favourite) feature. initData reads the
 * launch Intent into the public fields and must run first, since url is lateinit. fetchCollectInfo
 * asks the server whether the article identified by externalId is collected. postCollect toggles
 * that state through CollectApiService, and both report the outcome to the view through
 * collect(Boolean). postCollect refuses a new toggle while isLoading is set, and both request
 * callbacks clear it; regularArticleId derives an article id from a URL fragment.
 */
package com.solnevik.health.ui.browser

import com.solnevik.health.R
import com.solnevik.health.arch.collect.CollectApiService
import com.solnevik.health.models.event.NotifyCollectEvent
import com.solnevik.health.utils.AppUrls
import com.solnevik.health.utils.substringBeforeRegulation
import com.solnevik.health.utils.UrlUtils
import com.solnevik.health.utils.toRequestBody
import com.solnevik.health.ui.test.question.QuestionUtils
import com.solnevik.health.widgets.ComWebView
import com.selmerix.core.arch.BasePresenter
import com.selmerix.core.event.EventBusHelper
import com.selmerix.http.RetrofitManager
import com.selmerix.http.arch.ApiObserver
import com.selmerix.http.bean.BaseResponse
import com.selmerix.util.ToastUtils

import android.content.Intent
import android.text.TextUtils

import java.util.ArrayList

import org.json.JSONObject

class BrowserPresenter : BasePresenter<IBrowserContact.IBrowserView>(), IBrowserContact.IPresenter {

    /**
     * Type values. COLLECT_DONE_TYPE is sent as Type by fetchCollectInfo and is the default
     * CollectionType of postCollect.
     */
    companion object {
        //收藏文章类型
        const val COLLECT_DONE_TYPE = 1
        //取消收藏文章类型
        const val COLLECT_CANCEL_TYPE = 2
    }

    //内容链接
    lateinit var url: String

    //参数
    var argList: ArrayList<ComWebView.UrlArgument>? = null

    //是否显示标题栏
    var showToolbar = false

    //是否显示分享按钮
    var sharable = false

    //标题
    var title: String? = null
    //是否可以收藏
    var canCollect = false
    //外部ID
    var externalId = 0
    //是否已经收藏
    var isCollect = false
    //是否正在加载
    var isLoading = false
    //收藏可见性
    var collectMenuVisible = false
    var isPageFinish = false

    /**
     * Returns false when the URL extra is missing or empty. The collect and share menus default to
     * visible, and externalId defaults to 0 when the article id extra is absent.
     */
    override fun initData(intent: Intent?): Boolean {
        intent?.run {
            collectMenuVisible = getBooleanExtra(BrowserActivity.EXTRA_COLLECT_VISIBLE, true)
            sharable = getBooleanExtra(BrowserActivity.EXTRA_SHARE_VISIBLE, true)
            // Inverted: the toolbar shows unless the EXTRA_TOOL_BAR_VISIBLE extra is true.
            showToolbar = !getBooleanExtra(BrowserActivity.EXTRA_TOOL_BAR_VISIBLE, false)
            // A missing URL extra leaves the method here with false, before the title, arguments,
            // id and collected state are read.
            url = getStringExtra(BrowserActivity.EXTRA_URL_KEY) ?: return false
            title = getStringExtra(BrowserActivity.EXTRA_URL_TITLE)
            // argList stays null when the extra is absent, so anything reading it must handle
            // null.
            if (hasExtra(BrowserActivity.URL_ARGUMENTS_KEY)) {
                argList = getParcelableArrayListExtra(BrowserActivity.URL_ARGUMENTS_KEY)
            }

            externalId = getIntExtra(BrowserActivity.EXTRA_ARTICLE_ID, 0)
            isCollect = getBooleanExtra(BrowserActivity.EXTRA_KEY_COLLECTED, false)
        }
        return !TextUtils.isEmpty(url)
    }

    /**
     * 获取文章收藏信息
     */
    fun fetchCollectInfo() {
        // Builds the request body, e.g. {"Type":1,"ExternalId":42} for externalId 42. Inside
        // apply, this is the JSONObject, so toRequestBody converts it.
        JSONObject().put("Type", COLLECT_DONE_TYPE).put("ExternalId", externalId)
            .apply {
                RetrofitManager.getService(CollectApiService::class.java)
                    .collectTag(toRequestBody()).subscribe(object : ApiObserver<BaseResponse<Boolean>>(getObserverHost()) {
                        // Any success marks the article as collectable and stores and shows the
                        // server's collected state.
                        override fun onSuccess(resp: BaseResponse<Boolean>) {
                            canCollect = true
                            isCollect = resp.data
                            getView()?.run {
                                collect(resp.data)
                            }
                            isLoading = false
                        }

                        // On failure both flags drop to false and the view is told false. The
                        // toast shows the exception message, or a generic retry text when there is
                        // none.
                        override fun onFail(e: Throwable?) {
                            super.onFail(e)
                            canCollect = false
                            isCollect = false
                            getView()?.run {
                                collect(false)
                            }
                            isLoading = false
                            getHost()?.run {
                                ToastUtils.show(
                                    activity, e?.run {
                                        message
                                    } ?: "请稍后重试"
                                )
                            }
                        }
                    })
            }
    }


    /**
     * Example: with isCollect false, CollectionOperateType 1 is sent with url as ExternalLink. On
     * success isCollect becomes true, a NotifyCollectEvent(externalId, true) is posted and
     * collect_success_msg is shown.
     */
    fun postCollect(collectionType: Int = COLLECT_DONE_TYPE) {
        // Ignores taps while a toggle request is pending; both callbacks reset the flag so the
        // next toggle can go through.
        if (isLoading) return
        isLoading = true
        val operateType = if (isCollect) {
            //取消收藏
            2
        } else {
            //添加收藏
            1
        }
        JSONObject().put("CollectionType", collectionType).put("ExternalId", externalId)
            .put("CollectionOperateType", operateType).put("ExternalLink", url).apply {
                RetrofitManager.getService(CollectApiService::class.java)
                    .collectAction(toRequestBody()).subscribe(object : ApiObserver<BaseResponse<String>>(getObserverHost()) {
                        override fun onSuccess(resp: BaseResponse<String>) {
                            // The new state follows the operation that was sent, not the response
                            // body: 1 means now collected, 2 means now cancelled.
                            isCollect = operateType == 1
                            isLoading = false
                            getView()?.run {
                                collect(isCollect)
                            }
                            getHost()?.run {
                                val msgId = if (isCollect) {
                                    R.string.collect_success_msg
                                } else R.string.collect_cancel_msg
                                // The event and the toast happen only while a host is attached.
                                EventBusHelper.getInstance().post(NotifyCollectEvent(externalId, isCollect))
                                ToastUtils.show(activity, activity.getString(msgId))
                            }
                        }

                        // On failure isCollect keeps its old value, so the view keeps the previous
                        // state.
                        override fun onFail(e: Throwable?) {
                            super.onFail(e)
                            isLoading = false
                            getHost()?.run {
                                ToastUtils.show(
                                    activity, e?.run {
                                        message
                                    } ?: "请稍后重试"
                                )
                            }
                        }
                    })
            }
    }

    /**
     * 解析content id
     */
    fun regularArticleId(url: String): Int {
        // Only a URL whose substringBeforeRegulation(url, "#") equals AppUrls.WebUrls.baseUrl, and
        // which lacks the lbDate key, yields an id; every other URL gives -1.
        val lastUrl = substringBeforeRegulation(url, "#")
        val isQuiz = QuestionUtils.hasKey(url, "lbDate")
        if (AppUrls.WebUrls.baseUrl == lastUrl && !isQuiz) {
            //首页文章内容
            val bIndex = url.indexOf("#")
            val eIndex = if (url.indexOf("?") == -1) {
                url.length
            } else {
                url.indexOf("?")
            }
            // Example: in "x#/a/7?p=1", bIndex is 1 and eIndex is 6, so middleUrl is "#/a/7",
            // which goes to UrlUtils.extractId. If '?' comes before '#', eIndex <= bIndex and the
            // method returns -1.
            if (bIndex > -1 && eIndex > -1 && eIndex > bIndex) {
                val middleUrl = url.substring(bIndex, eIndex)
                return UrlUtils.extractId(middleUrl).toInt()
            }
        }
        return -1
    }
}
