/*
 * Wraps a LunarCalendar for one day view: the constructor keeps calendar.copy() rather than the
 * caller's object, reads the stem-branch numbers and precomputes display strings, while getters
 * query the calendar again on each call. Two instances are equal when their calendars report the
 * same day.
 */
package com.solnevik.health.models;

import android.content.Context;
import android.text.TextUtils;

import com.selmerix.util.calendar.LunarCalendar;

@Deprecated
public class DayViewInfo {

    private Context context;
    public LunarCalendar calendar;

    private int                yearGz, monthGz, dayGz, hourGz;

    public String coldname;
    public String dogname;

    public String lunarDate1, lunarDate2, lunarDate3, solarDate;

    public String terms_begin_time; //节气开始日

    public static final String     HAUNGDAO = "青龙、明堂、金匮、天德、玉堂、司命";
    public               String terms;

    public DayViewInfo(Context context, LunarCalendar calendar) {
        this.context = context;
        this.calendar = calendar.copy();
        yearGz = this.calendar.getYearGz();
        monthGz = this.calendar.getMonthGz();
        dayGz = this.calendar.getDayGz();
        hourGz = this.calendar.getHourGz();
        // Must run after calendar is assigned, because every string it builds reads from it.
        DateShowInfo();
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof DayViewInfo)) {
            return false;
        }

        return this.calendar.isSameDay(((DayViewInfo) obj).calendar);
    }

    @Override
    public int hashCode() {
        // Equal days give equal solar dates.
        return calendar.getSolarDate().hashCode();
    }

    /**
     * 节气，为空时返回空字符串
     */
    public String    getTerms() {
        // Also overwrites the public terms field, so that field holds the result of the latest
        // lookup.
        terms = calendar.getSolarTerm();
        if (!TextUtils.isEmpty(terms)) {
            return terms;
        }
        return "";
    }

    /**
     * 干支纪年
     */
    public String getStemsBranchYearAsString() {
        return calendar.getYearGzName() + "年";
    }

    public String getMonth() {
        return calendar.getLunarMonthName();
    }

    public String getDay() {
        return calendar.getLunarDayName();
    }

    private void DateShowInfo() {
        lunarDate1 = calendar.getLunarMonthName() + calendar.getLunarDayName();
        // Year name with the animal in brackets, then month, day and hour names, each followed by
        // its unit character and separated by spaces.
        lunarDate2 = calendar.getYearGzName() + "[" + calendar.getYearAnimal() + "]" + "年 " + calendar.getMonthGzName() + "月 " + calendar.getDayGzName() + "日 " + calendar.getHourGzName() + "时";
        // The same four names without unit characters, separated by single spaces.
        lunarDate3 = calendar.getYearGzName() + " " + calendar.getMonthGzName() + " " + calendar.getDayGzName() + " " + calendar.getHourGzName();
        // Concatenating with an empty string turns the solar date value into its string form.
        solarDate = calendar.getSolarDate() + "";
    }


}
