/*
 * Binds a notice row by splitting the item's string data into time and message text views. Null or
 * non-string data leaves the row unchanged.
 */
package com.solnevik.health.ui.notice.viewBinder

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.solnevik.health.R
import com.solnevik.health.models.question.BaseTypeItem
import com.solnevik.health.ui.BaseItemDelegate

class MsgViewBinder : BaseItemDelegate<BaseViewHolder, BaseTypeItem>() {
    override fun bind(holder: BaseViewHolder, item: BaseTypeItem) {
        val data = item.data

        if (data != null) {
            if (data is String) {
                // Expects "time,message": field 0 fills time_tv and field 1 (the rest) fills
                // msg_tv.
                val msg = data.split(",", limit = 2)
                // With limit 2, "10:00,a,b" gives time "10:00" and message "a,b". A string without
                // a comma gives one field, and neither view is set.
                if (msg.size > 1) {
                    holder.getView<TextView>(R.id.time_tv)?.apply {
                        text = msg[0]
                    }
                    holder.getView<TextView>(R.id.msg_tv)?.apply {
                        text = msg[1]
                    }
                }

            }
        }


    }
}
