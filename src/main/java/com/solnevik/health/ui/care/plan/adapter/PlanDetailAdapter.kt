/*
 * Binds each user entry to a round head image through the app's image loader. The default head
 * drawable shows while the image loads and again if loading fails. helper and item may both be
 * null here, so the URL and the target view are passed through the null-safe calls as they stand.
 */
package com.solnevik.health.ui.care.plan.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solnevik.health.R
import com.solnevik.health.models.EstimateDetailModel
import com.solnevik.imageloader.ImageLoaderUtil

/**
 * The avatars of the people on a plan (the top row of PlanDetailActivity).
 */
class PlanDetailAdapter(data: MutableList<EstimateDetailModel.VoSimpleUserInfosBean>?) : BaseQuickAdapter<EstimateDetailModel.VoSimpleUserInfosBean, BaseViewHolder>(R.layout.list_item_plan_user_head, data) {

    override fun convert(helper: BaseViewHolder?, item: EstimateDetailModel.VoSimpleUserInfosBean?) {
        ImageLoaderUtil.getInstance().with(mContext)
                .load(item?.headPortraitUrl)
                .circleCrop()
                .placeholder(R.drawable.ic_default_head)
                .error(R.drawable.ic_default_head)
                .into(helper?.getView(R.id.plan_user_head_iv))
    }
}
