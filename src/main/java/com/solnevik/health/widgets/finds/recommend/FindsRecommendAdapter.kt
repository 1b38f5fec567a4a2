/*
 * Binds each ArticleModel to a list_item_finds_layout row, showing its title and a centre-cropped
 * cover image; the same placeholder drawable is shown while loading and on a load error.
 */
package com.solnevik.health.widgets.finds.recommend

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solnevik.health.R
import com.solnevik.health.models.finds.ArticleModel
import com.solnevik.imageloader.ImageLoaderUtil

/**
 * 推荐 item Adapter
 */
class FindsRecommendAdapter (data: MutableList<ArticleModel>? = null) :
    BaseQuickAdapter<ArticleModel, FindsRecommendAdapter.HotViewHolder>(
        R.layout.list_item_finds_layout,
        data
    ){

    /**
     * convert hands the item to the holder, which does all the binding; a null holder or item
     * leaves the row unchanged.
     */
    override fun convert(helper: HotViewHolder?, item: ArticleModel?) {
        helper?.apply {
            setViewData(item)
        }
    }

    inner class HotViewHolder(view: View) : BaseViewHolder(view) {
        fun setViewData(model: ArticleModel?) {
                model?.let {
                    getView<TextView>(R.id.title_finds_tv).text = model.title
                    // mContext is the adapter's context, reachable here because the holder is an
                    // inner class.
                    ImageLoaderUtil.getInstance().with(mContext).load(model?.imageUrl)
                        .centerCrop()
                        .placeholder(R.drawable.ic_big_placeholder)
                        .error(R.drawable.ic_big_placeholder)
                        .into(getView<ImageView>(R.id.cover_iv))
                }

        }
    }
}
