/*
 * Loads the wish's options through the estimate view model, shows them as checkable rows and
 * submits the chosen option ids to get a plan. The selected set is the only source of the check
 * marks: a row click toggles the id in it and rebinds just that row, and convert reads the set
 * back. checkData must accept the wish id before the screen is built. Both the load in setViewData
 * and the submit use that id.
 */
package com.solnevik.health.ui.care.assessment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.widget.CheckedTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solnevik.health.R
import com.solnevik.health.arch.estimate.EstimateViewModel
import com.solnevik.health.databinding.ActivityAssessmentPageBinding
import com.solnevik.health.models.EstimateActionModel
import com.solnevik.health.models.EstimateModel
import com.solnevik.health.ui.care.plan.detail.PlanDetailActivity
import com.solnevik.health.ui.test.question.QuestionUtils
import com.selmerix.core.arch.BaseBindingActivity
import com.selmerix.http.OkHttpWrapper
import com.selmerix.http.arch.ApiObserver
import com.selmerix.http.arch.getViewModel
import com.selmerix.http.bean.BaseResponse
import com.selmerix.util.ToastUtils

/**
 * The wish's assessment: the options that fit the user (multi-select); the answer gives the plan, opened next.
 */
class AssessmentPageActivity : BaseBindingActivity<ActivityAssessmentPageBinding>() {

    companion object {
        private const val KEY_WISH_ID = ":key_wish_id"
        private const val KEY_TITLE = ":key_title"

        @JvmStatic
        fun open(context: Context, reWishId: Int, title: CharSequence?) {
            val intent = Intent(context, AssessmentPageActivity::class.java)
            intent.putExtra(KEY_WISH_ID, reWishId)
            intent.putExtra(KEY_TITLE, title)
            context.startActivity(intent)
        }
    }

    /**
     * Stays -1 when the extra is missing, which checkData then rejects.
     */
    private var wishId = -1
    /**
     * Option ids the user picked, in click order. A set keeps duplicates out. A LinkedHashSet
     * makes the joined string follow the clicks: clicking 5 then 2 gives "5,2", while clicking 7,
     * 3, 7 leaves only {3}.
     */
    private val selected = LinkedHashSet<Int>()
    private val estimateViewModel by lazy { getViewModel(EstimateViewModel::class.java) }
    private val mAdapter = object : BaseQuickAdapter<EstimateModel.VoRecuperationOptionsBean, BaseViewHolder>(R.layout.list_item_desire_assessment_multi_select_layout, null) {
        override fun convert(helper: BaseViewHolder?, item: EstimateModel.VoRecuperationOptionsBean?) {
            val option = helper?.getView<CheckedTextView>(R.id.option_name_tv) ?: return
            option.text = item?.optionName
            // A null item gives a null id, which the set does not contain, so that row shows
            // unchecked.
            option.isChecked = selected.contains(item?.optionId)
        }
    }

    override fun requestLayoutId(): Int = R.layout.activity_assessment_page

    override fun checkData(bundle: Bundle?): Boolean {
        wishId = intent.getIntExtra(KEY_WISH_ID, -1)
        // A missing extra gives -1 and fails this check, as does any negative id.
        return wishId >= 0
    }

    override fun initWidgets(contentView: View?) {
        super.initWidgets(contentView)
        title = intent.getCharSequenceExtra(KEY_TITLE)
        mBinding.rlv.layoutManager = LinearLayoutManager(activityContext)
        mBinding.rlv.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            val id = mAdapter.getItem(position)?.optionId ?: return@setOnItemClickListener
            // remove returns false when the id was absent, so this one line toggles: the first
            // click adds the id, the second removes it.
            if (!selected.remove(id)) selected.add(id)
            // Only the clicked row is rebound, and its convert re-reads the set.
            mAdapter.notifyItemChanged(position)
        }
        mBinding.submitButton.setOnClickListener { submit() }
    }

    override fun setViewData(savedInstanceState: Bundle?) {
        showLoading()
        estimateViewModel.getHomePageInfo(wishId).subscribe(object : ApiObserver<BaseResponse<EstimateModel>>() {
            override fun onSuccess(resp: BaseResponse<EstimateModel>) {
                // setNewData replaces the adapter's rows. The selected set is not cleared here.
                mAdapter.setNewData(resp.data.voRecuperationOptions)
            }

            override fun onFail(e: Throwable?) {
                super.onFail(e)
                OkHttpWrapper.toastError(activityContext, e)
            }

            override fun onComplete() {
                super.onComplete()
                hideLoading()
            }
        })
    }

    private fun submit() {
        // With nothing picked, only a toast is shown and no request is sent.
        if (selected.isEmpty()) {
            ToastUtils.show(activityContext, getString(R.string.assessment_option_empty_tip))
            return
        }
        showLoading()
        // The ids are joined with commas, so {5, 2} becomes "5,2". QuestionUtils then turns that
        // string into the JSON the submit call takes.
        estimateViewModel.submitEstimate(wishId, QuestionUtils.optionIdsToJson(selected.joinToString(",")))
                .subscribe(object : ApiObserver<BaseResponse<EstimateActionModel>>() {
                    override fun onSuccess(resp: BaseResponse<EstimateActionModel>) {
                        hideLoading()
                        // The response carries both ids PlanDetailActivity needs. This screen
                        // finishes so that back skips the completed assessment.
                        PlanDetailActivity.open(activityContext, resp.data.reWishId, resp.data.userRePlanId)
                        finish()
                    }

                    override fun onFail(e: Throwable?) {
                        super.onFail(e)
                        // On failure the selection is kept, so the user can submit again.
                        hideLoading()
                        OkHttpWrapper.toastError(activityContext, e)
                    }
                })
    }
}
