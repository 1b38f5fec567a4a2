/*
 * Renders each other constitution as a card row, styled by whether the user leans toward it.
 * BaseQuickAdapter inflates the row layout and calls convert for every position, and convert hands
 * the non-null item to the holder's bindViewData.
 */
package com.solnevik.health.ui.test.physique.result

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solnevik.health.R
import com.solnevik.health.databinding.ListItemPhysiqueResultLayoutBinding
import com.solnevik.health.models.PhysiqueResultBean
import com.selmerix.util.DisplayUtil

class PhysiqueResultAdapter(data: MutableList<PhysiqueResultBean.OtherBodyConsititutionJsonBean>?) :
    BaseQuickAdapter<PhysiqueResultBean.OtherBodyConsititutionJsonBean, PhysiqueResultAdapter.TipViewHolder>(R.layout.list_item_physique_result_layout, data) {

    /**
     * Rows with a null holder or item are skipped, so the recycled view keeps whatever it showed
     * before.
     */
    override fun convert(helper: TipViewHolder?, item: PhysiqueResultBean.OtherBodyConsititutionJsonBean?) {
        if (item != null && helper != null) {
            helper.bindViewData(item)
        }
    }

    /**
     * Declared inner so it can read the adapter's mContext when resolving colors.
     */
    inner class TipViewHolder(view: View) : BaseViewHolder(view) {
        private val binding = ListItemPhysiqueResultLayoutBinding.bind(view)

        /**
         * Both branches set text color, elevation and background, so a recycled holder never keeps
         * the styling of a previous item.
         */
        fun bindViewData(item: PhysiqueResultBean.OtherBodyConsititutionJsonBean) {
            binding.itemResultTv.text = item.bodyConsititutionName
            // A constitution the user leans toward gets a raised light card, the others a flat tinted one
            if (item.isInclinationBody) {
                binding.itemResultTv.setTextColor(mContext.resources.getColor(R.color.color_333333))
                // The 1 dp elevation is converted to pixels and then to Float, because
                // cardElevation is set in pixels.
                binding.cardBg.cardElevation = DisplayUtil.dpToPx(1.0f).toFloat()
                binding.cardBg.setCardBackgroundColor(mContext.resources.getColor(R.color.color_f2f2f2))
            } else {
                binding.cardBg.cardElevation = 0f
                binding.itemResultTv.setTextColor(mContext.resources.getColor(R.color.color_d0dfd0))
                binding.cardBg.setCardBackgroundColor(mContext.resources.getColor(R.color.color_96b896))
            }
        }

    }
}
