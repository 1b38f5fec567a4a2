/*
 * Binds a list of window articles to item_list_finds_hot rows. BaseQuickAdapter calls convert for
 * each row, which goes through bindItem to HotViewHolder.setViewData, where the article image is
 * loaded into item_hot_iv.
 */
package com.solnevik.health.widgets.finds.hot

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solnevik.health.R
import com.solnevik.health.models.finds.WindowActicalModel
import com.solnevik.imageloader.ImageLoaderUtil

class FindsHotAdapter @JvmOverloads constructor(data: List<WindowActicalModel.WindowArticleListBean>? = null)
    : BaseQuickAdapter<WindowActicalModel.WindowArticleListBean, FindsHotAdapter.HotViewHolder>(R.layout.item_list_finds_hot, data) {

    override fun convert(helper: HotViewHolder?, item: WindowActicalModel.WindowArticleListBean?) {
        this.bindItem(helper, item)
    }

    /**
     * 绑定ViewHolder数据
     * @param holder 容器
     * @param bean 模型数据
     */
    protected fun bindItem(holder: HotViewHolder?, bean: WindowActicalModel.WindowArticleListBean?) {
        holder?.run {
            setViewData(bean)
        }
    }

    /**
     * Inner so it can read the adapter's mContext when loading images.
     */
    inner class HotViewHolder constructor(view:View): BaseViewHolder(view){

        fun setViewData(item: WindowActicalModel.WindowArticleListBean?){
            // A null item leaves the row untouched, so a recycled row keeps its previous image.
            item?.let {

                //图片
                ImageLoaderUtil.getInstance()
                        .with(mContext)
                        .load(it.imageUrl)
                        .placeholder(R.drawable.ic_big_placeholder)
                        .error(R.drawable.ic_big_placeholder)
                        .build()
                        .into(getView<ImageView>(R.id.item_hot_iv))
            }
        }

    }

}
