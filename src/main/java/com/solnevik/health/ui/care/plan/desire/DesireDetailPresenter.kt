/*
 * Loads the detail of one wish for its screen: initData decodes the wish passed as JSON in the
 * launching Intent, then fetchWishDetailData posts its reWishId and hands the reply to the view.
 * The reply's user plan id and plan flag are kept on the presenter.
 */
package com.solnevik.health.ui.care.plan.desire

import android.content.Intent
import com.solnevik.health.arch.home.HomeApiService
import com.solnevik.health.models.WishDetailModel
import com.solnevik.health.models.home.HomeDetailModel
import com.solnevik.health.utils.toRequestBody
import com.selmerix.core.arch.BasePresenter
import com.selmerix.http.OkHttpWrapper
import com.selmerix.http.RetrofitManager
import com.selmerix.http.arch.ApiObserver
import com.selmerix.http.bean.BaseResponse
import com.selmerix.util.JsonUtils
import org.json.JSONObject

class DesireDetailPresenter : BasePresenter<IDesireDetailContact.IDesireView>(), IDesireDetailContact.IDesirePresenter {
 var wishModel: HomeDetailModel.VoUserHomeRecuperationWishesBean? = null
 var hasPlan = false
 var userPlanId: Int = 0

 override fun initData(intent: Intent?): Boolean {
  // If no wish is decoded from the extra, false is returned, so the screen has nothing to load.
  wishModel = JsonUtils.fromJson<HomeDetailModel.VoUserHomeRecuperationWishesBean>(intent?.getStringExtra(DesireDetailActivity.KEY_WISH_ID), HomeDetailModel.VoUserHomeRecuperationWishesBean::class.java)
  return wishModel != null
 }

 fun fetchWishDetailData() {
  getView()?.showLoading()
  val jsonObject = JSONObject().put("ReWishId", wishModel?.reWishId)
  RetrofitManager.getService(HomeApiService::class.java).fetchWishDetail(jsonObject.toRequestBody()).subscribe(object : ApiObserver<BaseResponse<WishDetailModel>>(getObserverHost()) {

   override fun onSuccess(baseResponse: BaseResponse<WishDetailModel>) {
    // userPlanId is set before fillData, but hasPlan only after it, so the view still sees the
    // previous hasPlan while filling.
    this@DesireDetailPresenter.userPlanId = baseResponse.data.userRePlanId
    getView()?.fillData(baseResponse.data)
    this@DesireDetailPresenter.hasPlan = baseResponse.data.isHasPlan
   }

   override fun onFail(e: Throwable?) {
    super.onFail(e)
    OkHttpWrapper.toastError(getHost()?.getActivity(), e)
    // A failed load shows the error toast and then closes the screen.
    getView()?.finalActivity?.finish()
   }

   override fun onComplete() {
    super.onComplete()
    getView()?.hideLoading()
   }
  })
 }

 override fun destroy() {
  super.destroy()
  wishModel = null
 }
}
