/*
 * Binds a list of recuperation-plan beans to rows built from list_item_home_plan_layout, where
 * each row shows only the plan's cover image. BaseQuickAdapter calls convert for each row, and
 * convert hands the bean to the row's view holder. The holder loads planImageUrl into cover_iv
 * with rounded corners of 5 on all sides, and uses the same placeholder drawable while loading and
 * on error.
 */
package com.solnevik.health.ui.home.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solnevik.health.R
import com.solnevik.health.models.home.HomeDetailModel
import com.solnevik.imageloader.ImageLoaderUtil
import com.solnevik.imageloader.LoaderOptions

class HomePlanAdapter(data: MutableList<HomeDetailModel.VoUserHomeRecuperationPlansBean>? = null) : BaseQuickAdapter<HomeDetailModel.VoUserHomeRecuperationPlansBean, HomePlanAdapter.HotViewHolder>(R.layout.list_item_home_plan_layout, data) {

    /**
     * The holder may be null here, in which case the call is skipped.
     */
    override fun convert(helper: HotViewHolder?, item: HomeDetailModel.VoUserHomeRecuperationPlansBean?) {
        helper?.setViewData(item)
    }

    inner class HotViewHolder(view: View) : BaseViewHolder(view) {

        fun setViewData(item: HomeDetailModel.VoUserHomeRecuperationPlansBean?) {

            // A null bean loads nothing, so the row keeps whatever image it showed before.
            item?.let {
                ImageLoaderUtil
                        .getInstance()
                        .with(mContext)
                        .load(it.planImageUrl)
                        .transform(5f, LoaderOptions.ImageCornerType.ALL)
                        .placeholder(R.drawable.ic_big_placeholder)
                        .error(R.drawable.ic_big_placeholder)
                        .build()
                        .into(getView(R.id.cover_iv))
            }
        }
    }
}
