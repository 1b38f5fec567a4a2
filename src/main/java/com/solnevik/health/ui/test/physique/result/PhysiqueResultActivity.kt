/*
 * Shows the user's body-constitution test result. setViewData requests the result through
 * QuestionViewModel, and on success fillData writes the main constitution name, gives the other
 * constitutions to the grid adapter and the bar chart, and then asks QuestionDataManager for
 * detail data. When that callback fires, the detail entry for the main constitution id fills five
 * sections in turn: explanation, basic symptoms, reasons, triggers and food principles. Each
 * section's title comes from a string template formatted with the main constitution name. fillData
 * relies on mAdapter, which initWidgets creates, so the widgets must be set up before the request
 * returns.
 */
package com.solnevik.health.ui.test.physique.result

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.view.MenuItem
import android.view.View
import com.pince.ushare.UShareManager
import com.solnevik.health.R
import com.solnevik.health.arch.question.QuestionViewModel
import com.solnevik.health.databinding.ActivityPhysiqueResultBinding
import com.solnevik.health.models.PhysiqueResultBean
import com.solnevik.health.models.PhysiqueResultDetailBean
import com.solnevik.health.ui.MainActivity
import com.solnevik.health.ui.test.physique.PhysiqueStartActivity
import com.solnevik.health.utils.BarChartUtils
import com.solnevik.health.utils.MineNavigator
import com.solnevik.health.utils.manager.QuestionDataManager
import com.solnevik.talkingdata.annotation.Page
import com.selmerix.core.arch.BaseBindingActivity
import com.selmerix.http.arch.ApiObserver
import com.selmerix.http.arch.getViewModel
import com.selmerix.http.bean.BaseResponse
import com.selmerix.util.Callback
import com.selmerix.util.ToastUtils
import com.selmerix.util.UserManager

@Page(titleRes = R.string.activity_mine_physique_title)
class PhysiqueResultActivity : BaseBindingActivity<ActivityPhysiqueResultBinding>() {

    /**
     * Assigned in setViewData and unset before that.
     */
    private lateinit var questionViewModel: QuestionViewModel

    /**
     * Created empty in initWidgets and filled through setNewData once the result arrives; reading
     * it earlier throws because it is lateinit.
     */
    private lateinit var mAdapter: PhysiqueResultAdapter


    override fun initWidgets(contentView: View?) {
        super.initWidgets(contentView)
        // Go back to the main screen and close this one
        mBinding.btnBack.setOnClickListener {
            UserManager.getInstance().backTo(MainActivity::class.java)
            finish()
        }
        mBinding.btnTestAgain.setOnClickListener {
            // Starts the test screen again without finishing this one.
            PhysiqueStartActivity.open(activityContext)
        }
        // Four columns, so the other constitutions wrap into rows of four.
        mBinding.rlv.layoutManager = GridLayoutManager(activityContext, 4)


        mAdapter = PhysiqueResultAdapter(null)

        mBinding.rlv.adapter = mAdapter
    }

    override fun setViewData(savedInstanceState: Bundle?) {

        questionViewModel = getViewModel(this, QuestionViewModel::class.java)

        // On success, resp.data goes straight to fillData. On failure, the base handler runs first
        // and then a toast shows the error message, or a fixed fallback text when the throwable or
        // its message is null.
        questionViewModel.requestPhysiqueResult()
                .subscribe(object : ApiObserver<BaseResponse<PhysiqueResultBean>>() {
                    override fun onSuccess(resp: BaseResponse<PhysiqueResultBean>) {
                        fillData(resp.data)
                    }

                    override fun onFail(e: Throwable?) {
                        super.onFail(e)
                        ToastUtils.show(activityContext, e?.message ?: "请求失败")
                    }
                })

    }


    /**
     * The same otherBodyConsititutionJson list drives both the grid and the chart, and the main id
     * is passed to the chart along with it.
     */
    private fun fillData(bean: PhysiqueResultBean) {

        mBinding.physiqueResultTv.text = bean.mainBodyConsititutionName
        mAdapter.setNewData(bean.otherBodyConsititutionJson)
        BarChartUtils.setData(activityContext, mBinding.mBarChart, bean.otherBodyConsititutionJson, bean.mainBodyConsititutionId)

        // Fill the detail modules once the detail data is available
        QuestionDataManager.getInstance().getPhysiqueResult(object : Callback<List<PhysiqueResultDetailBean>> {
            override fun onResult(result: List<PhysiqueResultDetailBean>?) {
                // The detail is looked up by mainBodyConsititutionId from QuestionDataManager
                // rather than taken from the callback argument, so the five sections are filled
                // only after this callback fires.
                val bodyDetailBean = QuestionDataManager.getInstance().getPhysiqueDetailById(bean.mainBodyConsititutionId)
                physiqueExplainModule(bean, bodyDetailBean)
                physiqueBasicSymModule(bean, bodyDetailBean)
                physiqueReasonModule(bean, bodyDetailBean)
                physiqueSickModule(bean, bodyDetailBean)
                physiqueFoodPrincipleModule(bean, bodyDetailBean)
            }
        })
    }


    /**
     * Each section method follows the same pattern: format a title template with the main
     * constitution name, then pass that title and fields of the detail to the section view.
     */
    private fun physiqueExplainModule(bean: PhysiqueResultBean, bodyDetailBean: PhysiqueResultDetailBean) {
        mBinding.includeExplainLayout.homeTitleTv.text = String.format(getString(R.string.physique_template_explain_title), bean.mainBodyConsititutionName)
        mBinding.physiqueContentTv.text = bodyDetailBean.brief
    }


    private fun physiqueBasicSymModule(bean: PhysiqueResultBean, bodyDetailBean: PhysiqueResultDetailBean) {
        val str = String.format(getString(R.string.physique_template_basic_cond_title), bean.mainBodyConsititutionName)
        // The named list argument skips setData's middle parameter, so this section gets only a
        // title and the symptom list.
        mBinding.physicalResultBasicView.setData(str, list = bodyDetailBean.symptom)
    }

    private fun physiqueReasonModule(bean: PhysiqueResultBean, bodyDetailBean: PhysiqueResultDetailBean) {
        val title = String.format(getString(R.string.physique_template_reason_title), bean.mainBodyConsititutionName)
        // When the detail has no reason, the section view is never given data and the formatted
        // title goes unused.
        if (bodyDetailBean.reason != null) {
            val subTitle = bodyDetailBean.reason.reasonTitle
            val msg = bodyDetailBean.reason.list
            mBinding.physicalResultReasonView.setData(title, subTitle, msg)
        }
    }

    private fun physiqueSickModule(bean: PhysiqueResultBean, bodyDetailBean: PhysiqueResultDetailBean) {
        val title = String.format(getString(R.string.physique_template_sick_title), bean.mainBodyConsititutionName)
        // Same null guard as the reason section, applied to trigger.
        if (bodyDetailBean.trigger != null) {
            val subTitle = bodyDetailBean.trigger.triggerTitle
            val msg = bodyDetailBean.trigger.list
            mBinding.physicalSickView.setData(title, subTitle, msg)
        }
    }

    private fun physiqueFoodPrincipleModule(bean: PhysiqueResultBean, bodyDetailBean: PhysiqueResultDetailBean) {
        val title = String.format(getString(R.string.physique_template_food_principle_title), bean.mainBodyConsititutionName)
        // Like the symptom section, this passes only a title and the principle list.
        mBinding.physicalPrincipleView.setData(title, list = bodyDetailBean.principle)

    }

    /**
     * Supplies the menu whose share item onMenuItemClick handles.
     */
    override fun requestMenuId(): Int {
        return R.menu.menu_physique_result
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {

            // Returning true consumes the share click; every other item falls through to the base
            // handling.
            R.id.action_share -> {
                shareDialog()
                return true

            }

        }

        return super.onMenuItemClick(item)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)

        // Results are passed to UShareManager as well as to the base class.
        UShareManager.onActivityResult(requestCode, resultCode, data)
    }

    private fun shareDialog() {
        MineNavigator.jumpResultWithShare(activityContext, false)
    }


    override fun requestLayoutId(): Int {
        return R.layout.activity_physique_result
    }

    /**
     * No extras are required, which matches open starting this screen with a bare intent.
     */
    override fun checkData(bundle: Bundle?): Boolean {

        return true
    }

    override fun preDestroy() {
    }

    /**
     * UShareManager is released here, while the empty preDestroy hook does nothing.
     */
    override fun onDestroy() {
        // UShareManager is released before the base teardown runs.
        UShareManager.release(activityContext)
        super.onDestroy()

    }

    companion object {

        @JvmStatic
        fun open(context: Context) {
            context.startActivity(Intent(context, PhysiqueResultActivity::class.java))
        }
    }
}
