/*
 * Loads the current PK from the finds API into currentModel and submits a vote on it, so getPkInfo
 * must succeed before submitVote has an id to send. After a vote, the returned counts and the
 * chosen side are merged into currentModel, which is then handed to the view. Every view call is
 * null-safe, so a detached view simply receives nothing.
 */
package com.solnevik.health.widgets.finds.pk

import android.content.Intent
import android.text.TextUtils
import com.solnevik.health.arch.finds.FindsApiService
import com.solnevik.health.models.finds.PkModel
import com.solnevik.health.utils.toRequestBody
import com.selmerix.core.arch.BasePresenter
import com.selmerix.http.OkHttpWrapper
import com.selmerix.http.RetrofitManager
import com.selmerix.http.arch.ApiObserver
import com.selmerix.http.bean.BaseResponse
import com.selmerix.util.ToastUtils
import org.json.JSONObject

/**
 * 发现pk
 */
class FindsPkPresenter :
    BasePresenter<IPkContact.IPkView>() {
    override fun initData(intent: Intent?): Boolean {
        return true
    }

    /**
     * Set by each successful getPkInfo and changed in place by updateVoteCount; null until the
     * first load succeeds.
     */
    var currentModel: PkModel? = null
    /**
     * 查询PK
     */
    fun getPkInfo() {
        RetrofitManager.getService(FindsApiService::class.java)
            .fetchPkInfo()
            .subscribe(object : ApiObserver<BaseResponse<PkModel>>(getObserverHost()) {
                override fun onSuccess(response: BaseResponse<PkModel>) {
                    // A PK counts as present when either the image URL or the positive view text
                    // is non-empty; for example, an empty imageUrl with some positiveView text
                    // still gives true.
                    val havePk =
                        (!TextUtils.isEmpty(response.data.imageUrl) || !TextUtils.isEmpty(response.data.positiveView))

                    //更新当前的PK
                    currentModel = response.data

                    getView()?.fillPkData(response.data)
                    getView()?.showPkState(havePk)
                }

                override fun onFail(e: Throwable?) {
                    super.onFail(e)
                    OkHttpWrapper.toastError(getView()?.finalActivity, e)
                    getView()?.apply {
                        showPkState(false)
                    }
                }
            })
    }

    /**
     * 上传投票信息
     */
    fun submitVote(pointType: Int) {

        // If currentModel is null, the PKId key is left out of the body, because org.json drops a
        // key put with a null value.
        val bodyParams = JSONObject()
            .put("PKId", currentModel?.id)
            .put("ViewPointType", pointType)

        RetrofitManager.getService(FindsApiService::class.java)
            .submitPkVote(bodyParams.toRequestBody())
            .subscribe(object : ApiObserver<BaseResponse<PkModel>>(getObserverHost()) {
                override fun onSuccess(response: BaseResponse<PkModel>) {
                    updateVoteCount(response.data, pointType)
                    // Passes the merged currentModel rather than the response, so fields the vote
                    // response does not carry keep their loaded values.
                    getView()?.updateVoteResult(currentModel)
                }

                override fun onFail(e: Throwable?) {
                    super.onFail(e)
                    getHost()?.let {
                        ToastUtils.show(it.activity, e?.message ?: "稍后重试")
                    }
                }
            })
    }

    /**
     * 更新投票计数
     */
    fun updateVoteCount(model: PkModel?, viewPointType: Int) {
        // Nothing changes when either the response model or currentModel is null.
        model?.let { pk ->
            currentModel?.nagetiveCount = pk.nagetiveCount
            currentModel?.positiveCount = pk.positiveCount
            currentModel?.viewPointType = viewPointType
        }
    }

}
