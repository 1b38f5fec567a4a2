/*
 * Fills a time header row. Data of any other type is skipped and time_tv is left unchanged. The
 * null-safe call lets a layout without that view pass.
 */
package com.solnevik.health.ui.notice.viewBinder

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.solnevik.health.R
import com.solnevik.health.models.question.BaseTypeItem
import com.solnevik.health.ui.BaseItemDelegate

/** A time header row: its String data fills time_tv. */
class NoticeTimeBinder : BaseItemDelegate<BaseViewHolder, BaseTypeItem>() {
    override fun bind(holder: BaseViewHolder, item: BaseTypeItem) {
        val data = item.data
        if (data is String) {
            holder.getView<TextView>(R.id.time_tv)?.text = data
        }
    }
}
