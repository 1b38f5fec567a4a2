/*
 * Loads the weekday definitions from the bundled weekly_data.json asset once, keeps them in a
 * singleton cache, and turns comma-separated weekday id strings and times into display text.
 * initDataWeekly must run to fill the cache; until then getOriginList returns an empty list. The
 * label methods take the weekday list as a parameter, split the content with getFinalSplitData and
 * look up each id's title or official text.
 */
package com.solnevik.health.utils.manager

import android.content.Context
import android.text.TextUtils
import com.google.gson.reflect.TypeToken
import com.solnevik.health.models.WeeklyBean
import com.solnevik.health.ui.test.question.QuestionUtils
import com.solnevik.health.utils.RxUtils
import com.selmerix.http.bean.ListData
import com.selmerix.util.Callback
import com.selmerix.util.JsonUtils
import com.selmerix.util.date.DateFormatter
import java.lang.ref.WeakReference
import rx.functions.Action1
import rx.functions.Func1

/**
 * 星期数据管理器：初始化数据、获取、处理
 **/
class WeeklyDataManager private constructor() {
    /**
     * Filled only by initDataWeekly and handed out by reference, so holders of getOriginList see
     * later clear and addAll changes.
     */
    private var list = ArrayList<WeeklyBean>()
    /**
     * Ids "1" to "5" as strings, the same form used in the comma-separated weekday content.
     */
    private val workDayList = ArrayList<String>().also {
        it.add("1")
        it.add("2")
        it.add("3")
        it.add("4")
        it.add("5")
    }

    fun getOriginList(): List<WeeklyBean> = list

    fun getWorkDayList(): List<String> = workDayList

    fun initDataWeekly(context: Context, callback: Callback<List<WeeklyBean>>?) {
        val context = WeakReference<Context>(context).get()
        // Loading happens only while the cache is empty.
        if (list.isEmpty()) {
            RxUtils.subscribeMapped(
                "weekly_data.json",
                object : Func1<String, ListData<WeeklyBean>> {
                    override fun call(s: String): ListData<WeeklyBean> {
                        return JsonUtils.fromJson(QuestionUtils.readAssetText(context, s),
                            object : TypeToken<ListData<WeeklyBean>>() {})
                    }
                },
                Action1<ListData<WeeklyBean>> {
                    // An empty result leaves the cache empty and never invokes the callback, so
                    // the next call tries the asset again.
                    if(it.isEmpty()){
                        return@Action1
                    }
                    list.clear()
                    list.addAll(it.list)
                    callback?.onResult(it.list)
                }
            )
        } else {
            // The cache path hands back the shared list itself.
            callback?.onResult(list)
        }
    }

    fun getFinalWeeklyString(content: String?, timeMill: Long): String? {
        return StringBuffer().append(QuestionUtils.weekdaysLabelFromString(content)).append("\t")
                .append(getHourAndMinute(timeMill)).toString()
    }

    fun getWeeklyLabel(content: String?, list: List<WeeklyBean>): String {
        val buffer = StringBuffer()
        val arrayList: Array<String?> = getFinalSplitData(content)
        try {
            for ((i, item) in arrayList.withIndex()) {
                // Looked up by weekday id (1..7). A null, non-numeric or unknown id throws, and the
                // catch returns the titles appended so far.
                buffer.append(list.first { it.id == item?.toInt() }.title)
                if (i < arrayList.size - 1) {
                    buffer.append(",")
                }
            }
        } catch (e: Throwable) {

        }
        return buffer.toString()
    }

    fun getWeeklyLabelOfficial(content: String?, list: List<WeeklyBean>): String {
        val buffer = StringBuffer()
        val arrayList: Array<String?> = getFinalSplitData(content)
        for ((i, item) in arrayList.withIndex()) {
            // Same lookup as getWeeklyLabel but with no catch, so a bad id throws to the caller.
            buffer.append(list.first { it.id == item?.toInt() }.official)
            if (i < arrayList.size - 1) {
                buffer.append(",")
            }
        }
        return buffer.toString()
    }

    fun getFinalSplitData(content: String?): Array<String?> {
        // "1,3," splits to ["1","3"], and "1" gives ["1"]. Null or empty content gives a
        // one-element array with that value, which the label lookups cannot match.
        if (!TextUtils.isEmpty(content) && content!!.contains(",")) {
            // 去掉末尾的空项
            return content.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        } else {
            return arrayOf(content)
        }
    }

    fun getHourAndMinute(timeMill: Long): String {
        val minuteMill = DateFormatter.getMinuteOfDay(timeMill)
        // A minute of day of 545 gives hour 9 and minute 5. The hour is not padded.
        val hour = minuteMill / 60
        val minute = minuteMill % 60
        return "${hour}:${DateFormatter.formatTwoDigits(minute)}"
    }

    fun getMillisByHourAndMinute(hour: Int, minute: Int): Long {
        // Hour 9 and minute 5 give 545 minutes, which is 32,700,000 ms. The arithmetic stays in
        // Int until the final multiply by 1000L.
        return (hour * 60 + minute) * 60 * 1000L
    }


    companion object {
        @JvmStatic
        fun getInstance(): WeeklyDataManager {
            return SingletonHolder.INSTANCE
        }
    }

    /**
     * The JVM initializes the holder on first use of getInstance, which creates the single
     * instance lazily and once.
     */
    private object SingletonHolder {
        val INSTANCE = WeeklyDataManager()
    }

}
