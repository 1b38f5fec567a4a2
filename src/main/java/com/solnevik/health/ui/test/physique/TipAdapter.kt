/*
 * Binds a list of PhysiqueTipEntity items to rows: BaseQuickAdapter inflates
 * list_item_physique_adapter for each row and calls convert, which passes the item to
 * TipViewHolder to set the name text and load the image into the cover view.
 */
package com.solnevik.health.ui.test.physique

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solnevik.health.R
import com.solnevik.health.databinding.ListItemPhysiqueAdapterBinding
import com.solnevik.health.models.PhysiqueTipEntity
import com.solnevik.imageloader.ImageLoaderUtil

class TipAdapter(data: MutableList<PhysiqueTipEntity>?) : BaseQuickAdapter<PhysiqueTipEntity, TipAdapter.TipViewHolder>(R.layout.list_item_physique_adapter, data) {

    override fun convert(helper: TipViewHolder?, item: PhysiqueTipEntity?) {
        if (item != null && helper != null) {
            helper.bindViewData(item)
        }
    }

    inner class TipViewHolder(view: View) : BaseViewHolder(view) {

        /**
         * Built once per holder from the row view and reused each time the holder is rebound to
         * another item.
         */
        private var binding = ListItemPhysiqueAdapterBinding.bind(view)

        fun bindViewData(item: PhysiqueTipEntity) {
            binding.descQuestionTv.text = item.itemName
            // mContext is the adapter's context, reachable here because TipViewHolder is an inner
            // class.
            ImageLoaderUtil.getInstance()
                    .with(mContext)
                    .load(item.imgRes)
                    .into(binding.physiqueItemCoverIv)

        }

    }
}
