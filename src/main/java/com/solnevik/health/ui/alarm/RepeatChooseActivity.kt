package com.solnevik.health.ui.alarm

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import com.solnevik.health.R
import com.solnevik.health.databinding.ActivityDesireBinding
import com.solnevik.health.models.VoRemindClocksBean
import com.solnevik.health.models.WeeklyBean
import com.solnevik.health.ui.alarm.adapter.RepeatAdapter
import com.solnevik.health.ui.test.question.QuestionUtils
import com.solnevik.health.utils.SpaceItemDecoration
import com.solnevik.health.utils.manager.AlarmReminderManager
import com.solnevik.talkingdata.annotation.Page
import com.selmerix.core.arch.BaseBindingActivity
import com.selmerix.util.Callback
import com.selmerix.util.JsonUtils
import com.selmerix.util.ToastUtils

@Page(titleRes = R.string.activity_alarm_title)
class RepeatChooseActivity : BaseBindingActivity<ActivityDesireBinding>() {

    companion object {
        @JvmStatic
        fun open(context: Activity, json: String? = null, requestCode: Int) {
            val intent = Intent(context, RepeatChooseActivity::class.java)
            intent.putExtra(KEY_ITEM_INFO_TAG, json)
            context.startActivityForResult(intent, requestCode)
        }

        const val RESULT_KEY = "RepeatChooseActivity:RESULT_KEY"

        private const val KEY_ITEM_INFO_TAG = ":key_item_info"
    }

    private var mAdapter: RepeatAdapter? = null

    private var clockBean: VoRemindClocksBean? = null

    override fun requestMenuId(): Int {
        return R.menu.menu_my_info_edit
    }

    override fun requestLayoutId(): Int {
        return R.layout.activity_desire
    }


    override fun checkData(bundle: Bundle?): Boolean {
        // The alarm being edited is passed in as JSON
        val item = intent.getStringExtra(KEY_ITEM_INFO_TAG)
        // An absent or empty extra skips parsing, and the method still returns true, so the screen
        // opens either way.
        if (!TextUtils.isEmpty(item)) {
            clockBean = JsonUtils.fromJson(item, VoRemindClocksBean::class.java)
        }
        return true
    }

    override fun initWidgets(contentView: View?) {
        super.initWidgets(contentView)
        mAdapter = RepeatAdapter(null)
        mBinding.recyclerView.setLayoutManager(LinearLayoutManager(activityContext))
        mBinding.recyclerView.addItemDecoration(SpaceItemDecoration(10, 10))
        mBinding.recyclerView.setAdapter(mAdapter)
    }

    override fun setViewData(savedInstanceState: Bundle?) {
        // Only the weekly-data callback hides this loading indicator.
        showLoading()
        AlarmReminderManager.getInstance().loadWeeklyData(activityContext, object : Callback<List<WeeklyBean>> {
            override fun onResult(data: List<WeeklyBean>) {
                // The selection is set before setNewData, so the rows are first drawn with their
                // checked state already applied.
                val choose = QuestionUtils.weeklyBeansForReminder(data, clockBean)
                mAdapter?.setSelectedItems(choose)
                mAdapter?.setNewData(data)
                hideLoading()
            }
        })

    }


    override fun onMenuItemClick(item: MenuItem?): Boolean {
        return if (item != null && item.getItemId() == R.id.action_info_save) {
            // A null adapter counts as empty. Saving is refused until at least one day is
            // selected.
            if (mAdapter?.getSelectedItems()?.isEmpty() ?: true) {
                ToastUtils.show(activityContext, "请选择闹钟周期")
            } else {
                // The caller reads this label from the result intent under RESULT_KEY.
                backData(mAdapter?.getSelectedData())
            }
            true

        } else {
            // Menu items other than save go to the base handling.
            super.onMenuItemClick(item)
        }
    }

    private fun backData(label: String?) {
        val data = Intent()
        data.putExtra(RESULT_KEY, label)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

}
