/*
 * Shows alarm reminders as list rows. `convert` hands each non-null item to its `AlarmViewHolder`
 * to fill the time, switch and label. It also registers the toggle as a child click, so whoever
 * holds the adapter receives the switch taps.
 */
package com.solnevik.health.ui.alarm.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solnevik.health.R
import com.solnevik.health.databinding.ListItemAlarmLayoutBinding
import com.solnevik.health.models.VoRemindClocksBean
import com.solnevik.health.ui.test.question.QuestionUtils
import com.solnevik.health.utils.manager.WeeklyDataManager

class AlarmItemAdapter(data: MutableList<VoRemindClocksBean>?) : BaseQuickAdapter<VoRemindClocksBean, AlarmItemAdapter.AlarmViewHolder>(R.layout.list_item_alarm_layout, data) {

    override fun convert(helper: AlarmViewHolder?, item: VoRemindClocksBean?) {
        if (item != null) {
            helper?.bindViewData(item)
            helper?.addOnClickListener(R.id.toggle_alarm)
        }
    }

    inner class AlarmViewHolder(view: View) : BaseViewHolder(view) {

        /**
         * The binding is created once per row view and reused each time the holder is rebound.
         */
        private var binding = ListItemAlarmLayoutBinding.bind(view)

        fun bindViewData(item: VoRemindClocksBean) {
            binding.itemHourTv.setText(WeeklyDataManager.getInstance().getHourAndMinute(item.remindTime))
            // The switch is on only when `isPush` equals 1; any other value shows it off.
            binding.toggleAlarm.setChecked(item.isPush == 1)
            val weekDays = QuestionUtils.weekdaysLabelFromString(item.remindWeekday)
            // The row label joins the alarm's tag and its weekday text through a formatted string
            // resource.
            binding.itemLabelTv.setText(mContext.getString(R.string.desire_label_label, item.remindTag, weekDays))
        }
    }


}
