/*
 * Hosts a screen that plays a user's plan actions. open() packs a JSON plan string and a log id
 * into the intent. checkData parses them and stops the screen when no model results, and
 * setViewData hands the model's actions to radioView. radioView reports actions back through
 * onSuccess, which shows each action's intro in one tagged WebFragment and its image in
 * planExecuteIv. While playback can't be dismissed, a back press or the app going to background
 * pauses playback instead of leaving.
 */
package com.solnevik.health.ui.care.plan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import com.solnevik.health.R
import com.solnevik.health.databinding.ActivityPlanExecutePageBinding
import com.solnevik.health.models.EstimateActionModel
import com.solnevik.health.utils.AppLifecycleHandler
import com.solnevik.health.utils.helper.IDataCallBack
import com.solnevik.imageloader.ImageLoaderUtil
import com.solnevik.talkingdata.AnalyticsTools
import com.solnevik.talkingdata.annotation.Page
import com.selmerix.core.arch.BaseBindingActivity
import com.selmerix.util.JsonUtils

/**
 * 查看自己的方案执行页
 * 与手机接触的相关 需要主要处于前台 灭屏、锁屏状态不允许播放
 */
@Page(name = "Planexecute.yemian.IM")
class PlanExecuteActivity : BaseBindingActivity<ActivityPlanExecutePageBinding>(), IDataCallBack<EstimateActionModel.VoUserReActionsBean?> {

    companion object {
        private const val KEY_USER_ACTION_INFO = ":key_user_action_info"
        private const val KEY_USER_ACTION_ID = ":key_user_action_id"

        @JvmStatic
        fun open(context: Context, jsonString: String?, userRePlanLogId: Int) {
            val intent = Intent(context, PlanExecuteActivity::class.java)
            intent.putExtra(KEY_USER_ACTION_INFO, jsonString)
            intent.putExtra(KEY_USER_ACTION_ID, userRePlanLogId)
            context.startActivity(intent)
        }

    }

    private var webFragment: WebFragment? = null
    var estimateActionModel : EstimateActionModel? = null
    var userRePlanLogId = 0


    override fun isToolBarEnable() = false
    override fun requestLayoutId() = R.layout.activity_plan_execute_page

    /**
     * Returns false when the extra is missing, empty or parses to null. The log id falls back to 0
     * when absent.
     */
    override fun checkData(savedInstanceState: Bundle?): Boolean {
        val data = intent.getStringExtra(KEY_USER_ACTION_INFO)
        if (!TextUtils.isEmpty(data)) {
            estimateActionModel = JsonUtils.fromJson(data, EstimateActionModel::class.java)
        }
        userRePlanLogId = intent.getIntExtra(KEY_USER_ACTION_ID, 0)
        return estimateActionModel != null

    }

    override fun initWidgets(contentView: View?) {
        super.initWidgets(contentView)

        // Paired with the removal in onDestroy. lifecycleCallback is declared further down, but
        // property initializers run at construction, so it is already set here.
        AppLifecycleHandler.getInstance().addOnAppBackgroundCallback(lifecycleCallback)

        // Keeps the screen from turning off while this window is shown, in line with the class
        // note that playback must not run with the screen off.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun setViewData(savedInstanceState: Bundle?) {
        mBinding.radioView.iDataCallBack = this

        // The loading indicator is shown and hidden within this same synchronous call.
        showLoading()
        estimateActionModel?.voUserReActions?.let {
            mBinding.radioView.setViewData(it, estimateActionModel,userRePlanLogId)
        }
        hideLoading()

    }



    /**
     * Invoked by radioView, which received this activity as its iDataCallBack in setViewData.
     */
    override fun onSuccess(bean: EstimateActionModel.VoUserReActionsBean?) {
        fillViewData(bean)
    }

    private fun fillViewData(bean: EstimateActionModel.VoUserReActionsBean?) {
        setLayoutContainer(bean?.actionDetailIntroduction)
        ImageLoaderUtil.getInstance().with(activityContext).load(bean?.actionShowImage).centerCrop().placeholder(R.drawable.ic_big_placeholder).error(R.drawable.ic_big_placeholder)
                .into(mBinding.planExecuteIv)
    }


    private fun setLayoutContainer(webUrl: String?) {
        val fm = supportFragmentManager
        // Reuses a fragment already attached under this tag, for example after recreation, so only
        // the first call adds a fragment and later calls just load the new URL.
        if (fm.findFragmentByTag("webFragment") is WebFragment) {
            webFragment = fm.findFragmentByTag("webFragment") as WebFragment
        }
        if (webFragment == null) {
            webFragment = WebFragment.newInstance(webUrl, true)
            // Copied to a local because webFragment is a mutable property and cannot be smart-cast
            // to non-null.
            val target = webFragment ?: return
            fm.beginTransaction().let {
                it.replace(R.id.frame_container_layout, target, "webFragment")
                // Lets the transaction run even after state was saved; the change may then be lost
                // if the activity is restored.
                it.commitAllowingStateLoss()
            }
        } else {
            webFragment?.loadWebUrl(webUrl)
        }
    }

    override fun onBackPressed() {

        // Only leaves when radioView allows dismissal; otherwise the first back press just pauses
        // playback.
        if (mBinding?.radioView?.canDismiss == true) {
            finish()
        } else {
            mBinding?.radioView?.pausePlayback()
        }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTools.commonPageStart("Planexecute.yemian.IM")
    }

    override fun onPause() {
        super.onPause()
        AnalyticsTools.commonPageEnd("Planexecute.yemian.IM")
    }

    override fun onDestroy() {
        super.onDestroy()
        AppLifecycleHandler.getInstance().removeOnAppBackgroundCallback(lifecycleCallback)
    }

    /**
     * 前台 后台的回调
     */
    private val lifecycleCallback = object : AppLifecycleHandler.OnAppBackgroundCallback {
        override fun onAppBackground() {
            // Applies the same rule as onBackPressed.
            if (mBinding?.radioView?.canDismiss != true) {
                mBinding?.radioView?.pausePlayback()
            }
        }
    }


}
