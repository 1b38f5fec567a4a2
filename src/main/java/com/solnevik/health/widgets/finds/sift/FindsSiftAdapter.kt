/*
 * Binds each ArticleModel to an item_list_finds_sift row, showing the article type name rather
 * than the title, with the image loaded into a FinalCircleImageView.
 */
package com.solnevik.health.widgets.finds.sift

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solnevik.health.R
import com.solnevik.health.models.finds.ArticleModel
import com.solnevik.imageloader.ImageLoaderUtil
import com.solnevik.widget.FinalCircleImageView

class FindsSiftAdapter (data: MutableList<ArticleModel>? = null) :
    BaseQuickAdapter<ArticleModel, FindsSiftAdapter.HotViewHolder>(
        R.layout.item_list_finds_sift,
        data
    ) {
    /**
     * A null item leaves the row's previous text and image in place, which matters when views are
     * recycled.
     */
    override fun convert(helper: HotViewHolder?, item: ArticleModel?) {
        helper?.apply {
            setViewData(item)
        }
    }

    inner class HotViewHolder(view: View) : BaseViewHolder(view) {
        fun setViewData(model: ArticleModel?) {
            model?.let {
                getView<TextView>(R.id.sift_title_tv).text = model.articleTypeName
                // The image is centre-cropped, with one placeholder shown both while loading and
                // on failure; mContext comes from the enclosing adapter.
                ImageLoaderUtil.getInstance().with(mContext).load(model?.imageUrl)
                    .centerCrop()
                    .placeholder(R.drawable.ic_big_placeholder)
                    .error(R.drawable.ic_big_placeholder)
                    .into(getView<FinalCircleImageView>(R.id.item_sift_iv))
            }
        }
    }
}
