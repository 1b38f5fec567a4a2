/*
 * Lists the alarm reminders of one user plan, opens an editor for an existing or new alarm, and
 * switches an alarm's push flag on or off. The list is fetched from the server through
 * EstimateViewModel on every onResume. A toggle first posts the alarm to the server; only on
 * success does it ask for calendar read and write permission, then update the device calendar on a
 * background executor. Calendar results come back as toasts posted to the UI thread. The title,
 * plan id and wish name arrive as Intent extras and are passed on to the editor unchanged.
 */
package com.solnevik.health.ui.alarm

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.SwitchCompat
import android.view.View
import com.solnevik.health.R
import com.solnevik.health.arch.estimate.EstimateViewModel
import com.solnevik.health.databinding.ActivityAlarmSettingBinding
import com.solnevik.health.models.CalendarEvent
import com.solnevik.health.models.PlanActionAlarmModel
import com.solnevik.health.models.VoRemindClocksBean
import com.solnevik.health.ui.alarm.adapter.AlarmItemAdapter
import com.solnevik.health.ui.test.question.QuestionUtils
import com.solnevik.health.utils.CalendarUtils
import com.solnevik.health.utils.CalendarUtils.onCalendarRemindListener
import com.solnevik.health.utils.ExecutorUtils
import com.solnevik.health.utils.LinearItemDecoration
import com.solnevik.health.utils.manager.WeeklyDataManager
import com.selmerix.core.arch.BaseBindingActivity
import com.selmerix.http.OkHttpWrapper
import com.selmerix.http.arch.ApiObserver
import com.selmerix.http.arch.getViewModel
import com.selmerix.http.bean.BaseResponse
import com.selmerix.util.JsonUtils
import com.selmerix.util.ToastUtils
import org.json.JSONObject

class AlarmSettingActivity : BaseBindingActivity<ActivityAlarmSettingBinding>() {

    companion object {
        /**
         * Extra keys shared by open, which writes them, and checkData, which reads them back, so
         * both must keep using these constants.
         */
        private const val KEY_TITLE_TAG = ":key_title"
        private const val KEY_USER_PLAN_ID_TAG = ":key_wish_title"
        private const val KEY_USER_WISH_NAME_TAG = ":key_wish_name_tag"
        @JvmStatic
        fun open(context: Context, title: String?, wishName: String?, userPlanId: Int) {
            val intent = Intent(context, AlarmSettingActivity::class.java)
            intent.putExtra(KEY_TITLE_TAG, title)
            intent.putExtra(KEY_USER_PLAN_ID_TAG, userPlanId)
            intent.putExtra(KEY_USER_WISH_NAME_TAG, wishName)
            context.startActivity(intent)
        }
    }

    override fun requestLayoutId(): Int = R.layout.activity_alarm_setting

    private var currentTitle: String? = null

    private var userPlanId = 0

    private var wishName: String? = null


    private var mAdapter: AlarmItemAdapter? = null
    private val estimateViewModel: EstimateViewModel by lazy { getViewModel(this, EstimateViewModel::class.java) }

    /**
     * Always returns true, so the screen opens even without extras: a missing plan id becomes 0
     * and missing strings stay null.
     */
    override fun checkData(savedInstanceState: Bundle?): Boolean {
        currentTitle = intent.getStringExtra(KEY_TITLE_TAG)
        userPlanId = intent.getIntExtra(KEY_USER_PLAN_ID_TAG, 0)
        wishName = intent.getStringExtra(KEY_USER_WISH_NAME_TAG)
        return true
    }

    override fun initWidgets(mRoot: View?) {
        super.initWidgets(mRoot)
        title = currentTitle
        // Starts with no data; rows appear only after fetchData runs from onResume.
        mAdapter = AlarmItemAdapter(null)
        mBinding.alarmRlv.apply {
            layoutManager = LinearLayoutManager(activityContext)
            addItemDecoration(LinearItemDecoration(1, LinearLayoutManager.VERTICAL, start = true))
            adapter = mAdapter
        }
        initListener()
    }

    override fun setViewData(savedInstanceState: Bundle?) {
        WeeklyDataManager.getInstance().initDataWeekly(activityContext, null)
    }

    private fun initListener() {
        // A row tap serializes that alarm bean to JSON and hands it to the editor; a null item
        // from getItem is ignored.
        mAdapter?.setOnItemClickListener { _, _, position ->
            val item = mAdapter?.getItem(position)
            if (item != null) {
                val json = JsonUtils.toJson(item)
                AddAlarmPageActivity.open(activityContext, userPlanId, json, currentTitle, wishName)
            }
        }
        mAdapter?.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.toggle_alarm && view is SwitchCompat) {
                val item = mAdapter?.getItem(position)
                if (item != null) {
                    // isPush has to be flipped here, before submitAlarmRequest, because that
                    // method sends bean.isPush as IsPush (0 off, 1 on); the switch shows the flipped state.
                    item.isPush = if (!item.isPushOpen) 1 else 0
                    view.isChecked = item.isPushOpen
                    submitAlarmRequest(item)
                    // Redraws just this row so it matches the new isPush value.
                    mAdapter?.notifyItemChanged(position)
                }
            }
        }
        // A tap on the root layout opens the editor without an alarm JSON, unlike the row tap
        // above.
        mBinding.rootLayout.setOnClickListener {
            AddAlarmPageActivity.open(activityContext, userPlanId, title = currentTitle, wishName = wishName)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume makes alarms added or edited in AddAlarmPageActivity show up
        // when the user returns.
        fetchData()
    }

    private fun fetchData() {
        showLoading()
        estimateViewModel.getAlarmActionData(userPlanId, 0).subscribe(object : ApiObserver<BaseResponse<PlanActionAlarmModel>>() {
            override fun onSuccess(resp: BaseResponse<PlanActionAlarmModel>) {
                // Replaces the whole adapter list with the server's voRemindClocks rather than
                // merging it.
                mAdapter?.setNewData(resp.data.voRemindClocks)
            }

            override fun onFail(e: Throwable?) {
                super.onFail(e)
                OkHttpWrapper.toastError(activityContext, e)
            }

            override fun onComplete() {
                super.onComplete()
                // The loading indicator is hidden in onComplete, not in onSuccess.
                hideLoading()
            }
        })
    }

    /**
     * 提交闹钟到服务端
     */
    private fun submitAlarmRequest(bean: VoRemindClocksBean) {
        // Keys mirror the bean fields, except UserRePlanId, which comes from this activity's plan
        // id rather than from the bean.
        val jsonObject = JSONObject()
                .put("RemindId", bean.remindId)
                .put("RemindTag", bean.remindTag)
                .put("RemindTime", bean.remindTime)
                .put("RemindWeekday", bean.remindWeekday)
                .put("UserRePlanId", userPlanId)
                .put("IsPush", bean.isPush) //是否提醒 0:关闭 1:打开

        estimateViewModel.submitAlarmRequest(jsonObject).subscribe(object : ApiObserver<BaseResponse<Long>>() {
            override fun onSuccess(resp: BaseResponse<Long>) {
                // The calendar is touched only after the server accepts the change; the Long in
                // the response is not used.
                requestPermission(bean)
            }

            override fun onFail(e: Throwable?) {
                super.onFail(e)
                OkHttpWrapper.toastError(activityContext, e)
            }
        })
    }

    private fun requestPermission(bean: VoRemindClocksBean) {
        // Both calendar permissions carry the same denial text, built from the app name.
        val permissions = HashMap<String, String>()
        permissions[Manifest.permission.READ_CALENDAR] = getString(R.string.permissions_denied_calendar_tips, getString(R.string.app_name_main))
        permissions[Manifest.permission.WRITE_CALENDAR] = getString(R.string.permissions_denied_calendar_tips, getString(R.string.app_name_main))
        getPermissionHelper().request(permissions, object : com.permission.PermissionCallback() {
            override fun onGranted() {
                // The calendar event is changed only when the helper reports the permissions
                // granted; on denial the user sees just the helper's message.
                handleCalendarEvent(bean)
            }

            override fun onDenied(permission: String?, msg: String?) {
                super.onDenied(permission, msg)
                ToastUtils.show(activityContext, msg)
            }
        })
    }

    private fun handleCalendarEvent(bean: VoRemindClocksBean) {

        val remindTag = bean.remindTag
        val title = currentTitle
        // An updatedAt of 0 falls back to createAt. Example: start 1,000,000 ms gives end
        // 1,000,000 + 300,000 = 1,300,000 ms, an event lasting five minutes.
        val startMillis = if (bean.updatedAt == 0L) bean.createAt else bean.updatedAt
        val endMillis = startMillis + 5 * 60 * 1000
        // The builder receives the pair's second element before its first, so any change to
        // weekdaysPair must keep that order in mind.
        val weekdayPair = QuestionUtils.weekdaysPair(bean.remindWeekday)

        val event = CalendarEvent.Builder(remindTag, title, startMillis, endMillis, 5, weekdayPair.second, weekdayPair.first).build()
        if (bean.isPushOpen) {
            //开启提醒就要删除可能存在的旧提醒事件，再添加新的提醒事件
            // No toast from this delete, so the add below is the only one to report a result to
            // the user.
            deleteCalendarEvent(event, false)
            addCalendarEvent(event)
        } else {
            //关闭提醒，删除日历提醒事件
            deleteCalendarEvent(event)
        }
    }

    /**
     * Runs CalendarUtils on the shared executor, off the main thread; each callback hops back with
     * runOnUiThread before touching the UI. showToast defaults to true, so only the call made
     * before re-adding passes false.
     */
    private fun deleteCalendarEvent(event: CalendarEvent, showToast: Boolean = true) {
        ExecutorUtils.getExecutor().execute {
            CalendarUtils.deleteEvent(activityContext, event, object : onCalendarRemindListener {
                override fun onSuccess() {
                    runOnUiThread(Runnable {
                        if (showToast) {
                            ToastUtils.show(activityContext, "操作成功")
                        }
                    })
                }

                override fun onFailed(status: onCalendarRemindListener.Status?) {
                    runOnUiThread(Runnable {
                        if (showToast) {
                            ToastUtils.show(activityContext, "操作失败")
                        }
                    })
                }
            })
        }
    }

    /**
     * Unlike deleteCalendarEvent, this always shows a toast for both success and failure.
     */
    private fun addCalendarEvent(event: CalendarEvent) {
        ExecutorUtils.getExecutor().execute {
            CalendarUtils.addEvent(activityContext, event, object : onCalendarRemindListener {
                override fun onSuccess() {
                    runOnUiThread(Runnable { ToastUtils.show(activityContext, "操作成功") })
                }

                override fun onFailed(status: onCalendarRemindListener.Status?) {
                    runOnUiThread(Runnable { ToastUtils.show(activityContext, "操作失败") })
                }
            })
        }
    }
}
