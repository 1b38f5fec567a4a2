/*
 * Binds one article row. It casts the item's data to the article bean, shows the title, and feeds
 * the bean's three image URLs to a MultiImageView. A tap on the row or on any image goes through
 * jumpBrowser, which opens the article's link and id in BrowserActivity.
 */
package com.solnevik.health.ui.finds.delegate

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.solnevik.health.R
import com.solnevik.health.models.BrowserParams
import com.solnevik.health.models.PhotoInfo
import com.solnevik.health.models.finds.HealthArticleBean
import com.solnevik.health.models.question.BaseTypeItem
import com.solnevik.health.ui.BaseItemDelegate
import com.solnevik.health.ui.browser.BrowserActivity
import com.solnevik.health.widgets.MultiImageView

/**
 * 文章列表项：标题加三张图片，点击打开文章链接
 */
class FindsArticleBinder(private val context: Context) : BaseItemDelegate<BaseViewHolder, BaseTypeItem>() {
    override fun bind(holder: BaseViewHolder, item: BaseTypeItem) {
        // Items whose data is not this bean type are skipped without touching the views.
        val data = item.data as? HealthArticleBean.VoLieBaoArticleListDatasBean ?: return

        holder.getView<TextView>(R.id.title_finds_tv)?.text = data.title
        holder.getView<MultiImageView>(R.id.multi_view)?.setList(getListPhoto(data))

        holder.itemView?.setOnClickListener { jumpBrowser(data) }

        // Image taps ignore which image was hit and open the same article as a row tap.
        holder.getView<MultiImageView>(R.id.multi_view)?.setOnItemClickListener { _, _ ->
            jumpBrowser(data)
        }
    }

    private fun jumpBrowser(bean: HealthArticleBean.VoLieBaoArticleListDatasBean) {
        // A null or empty link makes both kinds of tap do nothing.
        if (TextUtils.isEmpty(bean.link)) {
            return
        }

        BrowserActivity.start(context, BrowserParams().setUrl(bean.link).setId(bean.articleId))
    }

    /**
     * The list always has exactly three entries in first, second, third order, whatever the URLs
     * hold.
     */
    private fun getListPhoto(originData: HealthArticleBean.VoLieBaoArticleListDatasBean): List<PhotoInfo> {
        val list = ArrayList<PhotoInfo>()
        list.add(getItemPhotoInfo(originData.firstImageUrl))
        list.add(getItemPhotoInfo(originData.secondImageUrl))
        list.add(getItemPhotoInfo(originData.thirdImageUrl))
        return list
    }

    private fun getItemPhotoInfo(url: String): PhotoInfo {
        // Every image is built with the same fixed values 200 and 164.
        return PhotoInfo.Builder(url, 200, 164).build()
    }
}
