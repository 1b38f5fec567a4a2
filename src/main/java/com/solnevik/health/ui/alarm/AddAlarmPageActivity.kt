/*
 * Creates a new reminder clock or edits an existing one for a user plan, then mirrors it into the
 * device calendar. The caller passes the plan id, titles and, for an edit, the saved clock as
 * JSON, which checkData parses into clockBean. Once WeeklyDataManager has loaded the weekday list,
 * fillViewData fills the hour and minute pickers, the repeat text and the tag. Picking a tag or
 * repeat days opens another screen, and the result comes back through onActivityResult into
 * clockBean and the labels. Saving posts the clock to the server; on success it asks for calendar
 * permissions, removes the old calendar event when editing, and adds a new one on a background
 * executor.
 */
package com.solnevik.health.ui.alarm

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import com.google.gson.reflect.TypeToken
import com.permission.PermissionCallback
import com.solnevik.health.R
import com.solnevik.health.arch.estimate.EstimateViewModel
import com.solnevik.health.databinding.ActivityAlarmAddBinding
import com.solnevik.health.models.CalendarEvent
import com.solnevik.health.models.VoRemindClocksBean
import com.solnevik.health.models.WeeklyBean
import com.solnevik.health.ui.setting.info.InfoEditActivity
import com.solnevik.health.ui.test.question.QuestionUtils
import com.solnevik.health.utils.CalendarUtils
import com.solnevik.health.utils.ExecutorUtils
import com.solnevik.health.utils.manager.WeeklyDataManager
import com.solnevik.talkingdata.annotation.Page
import com.selmerix.core.arch.BaseBindingActivity
import com.selmerix.http.OkHttpWrapper
import com.selmerix.http.arch.ApiObserver
import com.selmerix.http.arch.getViewModel
import com.selmerix.http.bean.BaseResponse
import com.selmerix.util.Callback
import com.selmerix.util.JsonUtils
import com.selmerix.util.ToastUtils
import com.selmerix.util.date.DateFormatter
import com.selmerix.util.time.DateUtils
import org.json.JSONObject
import java.util.Calendar
import java.util.HashMap

@Page(titleRes = R.string.activity_add_clock_title)
class AddAlarmPageActivity : BaseBindingActivity<ActivityAlarmAddBinding>() {

    //区分是否是更新数据
    private var isUpdateState: Boolean = false;

    companion object {
        private const val KEY_ITEM_INFO_TAG: String = ":key_item_info"
        private const val KEY_USER_PLAN_ID_TAG: String = ":key_wish_title";
        private const val KEY_TITLE_TAG: String = ":key_title";
        private const val KEY_WISH_NAME_TAG = ":key_wish_name"
        private const val KEY_REQUEST_TAG = 4002
        private const val KEY_REQUEST_REPEAT_TAG = 4003

        /**
         * @param context    上下文
         * @param userPlanId int 用户计划 id
         * @param json       String json
         * @param title      日历标题
         * @param wishName   用作提醒的别名显示
         */
        @JvmStatic
        fun open(
            context: Context,
            userPlanId: Int,
            json: String? = null,
            title: String?,
            wishName: String?
        ) {
            // A null json extra starts the screen in create mode, because checkData only parses a
            // non-empty string.
            context.startActivity(
                Intent(
                    context,
                    AddAlarmPageActivity::class.java
                ).apply {
                    putExtra(KEY_ITEM_INFO_TAG, json)
                    putExtra(KEY_USER_PLAN_ID_TAG, userPlanId)
                    putExtra(KEY_TITLE_TAG, title)
                    putExtra(KEY_WISH_NAME_TAG, wishName)
                })
        }
    }

    /**
     * The view model is created on first use, which is the first save.
     */
    private val estimateViewModel by lazy {
        getViewModel(EstimateViewModel::class.java)
    }

    /**
     * Holds the incoming JSON at first, and is later reused to hand the current clock to the
     * repeat picker.
     */
    private var jsonString: String? = null

    //底层直接保存实体；
    private var clockBean: VoRemindClocksBean? = null;

    //日历的标题
    private var currentTitle: String? = null;
    /**
     * Stays 0 when the extra is missing, and is sent as UserRePlanId.
     */
    private var userPlanId = 0;
    private var wishName: String? = null

    /**
     * These mirror the picker values: the listeners and fillViewData update them, and
     * submitAlarmRequest reads them.
     */
    private var currentHour = 0;
    private var currentMinute = 0;

    override fun requestLayoutId(): Int {
        return R.layout.activity_alarm_add
    }

    override fun requestMenuId(): Int {
        return R.menu.menu_my_info_edit
    }

    /**
     * Reads all extras up front and always returns true, so the screen opens even without a clock;
     * an empty or null JSON string leaves clockBean null, which means a new alarm.
     */
    override fun checkData(bundle: Bundle?): Boolean {

        jsonString = intent.getStringExtra(KEY_ITEM_INFO_TAG)
        if (!TextUtils.isEmpty(jsonString)) {
            clockBean = (JsonUtils.fromJson(jsonString, VoRemindClocksBean::class.java))
        }
        userPlanId = intent.getIntExtra(KEY_USER_PLAN_ID_TAG, 0)
        currentTitle = intent.getStringExtra(KEY_TITLE_TAG)
        wishName = intent.getStringExtra(KEY_WISH_NAME_TAG)
        return true
    }

    override fun initWidgets(contentView: View?) {
        super.initWidgets(contentView)
        // Binds the activity so the layout can call onRepeatClick and onTagClick.
        mBinding.alarmPage = this
    }

    override fun setViewData(savedInstanceState: Bundle?) {
        mBinding.hourPicker.apply {
            setTimeRange(0, 23)
            setOnTimeSelectTimeListener {
                currentHour = it
            }
        }
        mBinding.minPicker.apply {
            setTimeRange(0, 59)
            setOnTimeSelectTimeListener {
                currentMinute = it
            }
        }

        //单例处理值；
        WeeklyDataManager.getInstance().apply {
            // fillViewData reads the weekly list from this singleton, so it runs once the list is loaded.
            initDataWeekly(activityContext, Callback<List<WeeklyBean>> { fillViewData() })
        }
    }

    private fun fillViewData() {
        // The mode is fixed before a default bean is created below, so a new alarm stays in create
        // mode and no old calendar event is deleted for it.
        isUpdateState = clockBean != null;

        if (clockBean == null) {
            mBinding.hourPicker.setSelectTime(DateUtils.getCalendar().get(Calendar.HOUR_OF_DAY))
            mBinding.minPicker.setSelectTime(DateUtils.getCalendar().get(Calendar.MINUTE))
            mBinding.repeatBodyTv.text = getString(R.string.desire_weekly_every_day)
            // An empty wishName falls back to the default tag text.
            uploadClockTagName(if (TextUtils.isEmpty(wishName)) getString(R.string.desire_plan_alarm_tag) else wishName)
            clockBean = VoRemindClocksBean().apply {
                isPush = 1
                // New alarms repeat on every weekday in the loaded list, matching the "every day"
                // label set above.
                remindWeekday = QuestionUtils.weeklyTextOrIds(
                    WeeklyDataManager.getInstance().getOriginList(),
                    true
                )
                createAt = Calendar.getInstance().timeInMillis
                updatedAt = Calendar.getInstance().timeInMillis
            }
        } else {
            // The saved time is split by minute of day, for example 510 gives hour 8 and minute
            // 30.
            val remindTime = DateFormatter.getMinuteOfDay(clockBean!!.remindTime)
            val hour = remindTime / 60
            val min = remindTime % 60
            mBinding.hourPicker.setSelectTime(hour)
            mBinding.minPicker.setSelectTime(min)
            mBinding.repeatBodyTv.text =
                QuestionUtils.weekdaysLabelFromString(clockBean?.remindWeekday)
            uploadClockTagName(clockBean?.remindTag)
        }

        // The fields are read back from the pickers so that saving works even if the user never
        // moves them.
        currentHour = mBinding.hourPicker.getSelectTime()
        currentMinute = mBinding.minPicker.getSelectTime()
    }

    fun onRepeatClick() {
        // Reserialized here so the repeat screen sees the weekdays as they are now, including any
        // chosen earlier on this screen.
        jsonString = JsonUtils.toJson(clockBean)
        RepeatChooseActivity.open(activityContext, jsonString, KEY_REQUEST_REPEAT_TAG)
    }

    fun onTagClick() {
        InfoEditActivity.start(
            this,
            getString(R.string.desire_plan_alarm_tag_tv),
            mBinding.tagBodyTv.text.toString(),
            12,
            KEY_REQUEST_TAG
        )
    }

    private fun uploadClockTagName(extraTagName: String?) {
        // An empty result keeps the tag already shown.
        if (TextUtils.isEmpty(extraTagName)) return
        mBinding.tagBodyTv.text = extraTagName
    }

    private fun uploadWeeklyData(extraWeeklyLabel: String?) {
        if (extraWeeklyLabel != null) {
            // A TypeToken keeps the element type, which a plain class literal would lose for a
            // generic list.
            val list: List<WeeklyBean> =
                JsonUtils.fromJson(extraWeeklyLabel, object : TypeToken<List<WeeklyBean>>() {
                })
            // The weekday ids are stored in clockBean for the save request, and the label is only
            // for display.
            clockBean?.remindWeekday = QuestionUtils.weeklyTextOrIds(list, true)
            mBinding.repeatBodyTv.text = QuestionUtils.weekdaysLabel(list)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed sub-screens change nothing.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            KEY_REQUEST_TAG -> uploadClockTagName(data?.getStringExtra(InfoEditActivity.RESULT_KEY))
            KEY_REQUEST_REPEAT_TAG -> uploadWeeklyData(
                data?.getStringExtra(RepeatChooseActivity.RESULT_KEY)
            )
            else -> {
            }
        }
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // Only the save item is handled here; other items go to the base class.
        if (item?.itemId == R.id.action_info_save) {
            submitAlarmRequest()
            return true
        }
        return super.onMenuItemClick(item)
    }

    private fun submitAlarmRequest() {
        setLoadingText(R.string.desire_alarm_saving)
        showLoading()
        // The time is built from the picker fields, not from clockBean.remindTime.
        val remindTime = WeeklyDataManager.getInstance().getMillisByHourAndMinute(currentHour, currentMinute)

        // The tag is taken from the visible text, so an edit from InfoEditActivity is included. If
        // a value here is null, for example when clockBean has no remindId, org.json leaves that
        // key out.
        val json = JSONObject()
            .put(
                "RemindId",
                clockBean?.remindId
            )
            .put(
                "RemindTag",
                mBinding.tagBodyTv.text.toString()
            )
            .put(
                "RemindTime",
                remindTime
            )
            .put(
                "RemindWeekday",
                clockBean?.remindWeekday
            )
            .put(
                "UserRePlanId",
                userPlanId
            )
            .put(
                "IsPush",
                clockBean?.isPush
            )

        // The loading view stays up after success; it is hidden only on failure, on denied
        // permission, or when the calendar write finishes.
        estimateViewModel.submitAlarmRequest(json)
            .subscribe(object : ApiObserver<BaseResponse<Long>>() {
                override fun onSuccess(resp: BaseResponse<Long>) {
                    // The Long returned by the server is used as the start time of the calendar
                    // event.
                    requestPermission(resp.data)
                }

                override fun onFail(e: Throwable?) {
                    super.onFail(e)
                    hideLoading()
                    OkHttpWrapper.toastError(activityContext, e)
                }
            })
    }

    /**
     * 请求日历的权限读写
     * startTime 插入日历的时间 long；
     */
    private fun requestPermission(startTime: Long) {
        val permissionMap = HashMap<String, String>()
        permissionMap.put(
            Manifest.permission.READ_CALENDAR,
            getString(
                R.string.permissions_denied_calendar_tips,
                getString(R.string.app_name_main)
            )
        )
        permissionMap.put(
            Manifest.permission.WRITE_CALENDAR,
            getString(
                R.string.permissions_denied_calendar_tips,
                getString(R.string.app_name_main)
            )
        )
        // READ_CALENDAR and WRITE_CALENDAR share one denial message, built from the app name.
        permissionHelper.request(permissionMap, object : PermissionCallback() {
            override fun onGranted() {
                // When editing, the old event is removed before the new one is added, so the
                // calendar should not keep both.
                if (isUpdateState) {
                    deleteCalendarEvent()
                }
                addCalendarEvent(startTime)
            }

            // On denial the server save has already happened; only the calendar step is skipped,
            // and the screen stays open.
            override fun onDenied(permission: String?, message: String?) {
                super.onDenied(permission, message)
                hideLoading()
                ToastUtils.show(
                    activityContext,
                    message
                )
            }
        })
    }

    private fun addCalendarEvent(startTime: Long) {
        val title = mBinding.tagBodyTv.text.toString()
        val start = startTime
        // Each event lasts five minutes: 5 * 60 * 1000 = 300000 ms after the start.
        val end = start + (5 * 60 * 1000)

        val periodAndLabel =
            QuestionUtils.weekdaysPair(clockBean?.remindWeekday)

        // The pair's second element is passed as the repeat rule and its first as the weekday
        // label.
        val repeat = periodAndLabel.second
        val weekdaysLabelFromString = periodAndLabel.first


        // currentTitle from the intent is passed alongside the tag, which is used as the event
        // title.
        val calendarEvent: CalendarEvent? =
            CalendarEvent.Builder(title, currentTitle, start, end, 5, repeat, weekdaysLabelFromString).build()

        // The calendar write runs off the main thread, so each callback goes through runOnUiThread
        // before it touches the loading view or the toast.
        ExecutorUtils.getExecutor()
            .execute {
                CalendarUtils.addEvent(
                    activityContext,
                    calendarEvent,
                    object : CalendarUtils.onCalendarRemindListener {
                        override fun onSuccess() {
                            runOnUiThread {
                                hideLoading()
                                ToastUtils.show(activityContext, "添加成功")
                                // The screen closes only when the calendar event was added; on
                                // failure it stays open with the loading view hidden.
                                finish()
                            }
                        }

                        override fun onFailed(errorCode: CalendarUtils.onCalendarRemindListener.Status?) {
                            runOnUiThread {
                                hideLoading()
                                ToastUtils.show(activityContext, "添加失败")
                            }

                        }
                    })
            }
    }

    private fun deleteCalendarEvent() {
        // The tag comes from the saved bean, not the text view, because the user may have renamed
        // it and the match must use the old name.
        val title = clockBean?.remindTag
        // The old event is matched by the saved tag and its start (CalendarUtils.deleteEvent reads
        // no weekdays): updatedAt, or createAt for an alarm never updated, as in AlarmSettingActivity.
        val start = clockBean?.run { if (updatedAt == 0L) createAt else updatedAt } ?: 0L
        // The end uses the same five-minute length as addCalendarEvent.
        val end = start + (5 * 60 * 1000)

        val periodAndLabel =
            QuestionUtils.weekdaysPair(clockBean?.remindWeekday)

        val repeat = periodAndLabel.second
        val weekdaysLabelFromString = periodAndLabel.first


        val calendarEvent: CalendarEvent? =
            CalendarEvent.Builder(title, currentTitle, start, end, 5, repeat, weekdaysLabelFromString).build()

        // The delete is queued on the executor separately from the add that follows it in
        // onGranted.
        ExecutorUtils.getExecutor()
            .execute {
                CalendarUtils.deleteEvent(
                    activityContext,
                    calendarEvent,
                    // the result of removing the old event is ignored
                    object : CalendarUtils.onCalendarRemindListener {
                        override fun onFailed(errorCode: CalendarUtils.onCalendarRemindListener.Status?) {
                        }

                        override fun onSuccess() {
                        }
                    }
                )
            }
    }
}
