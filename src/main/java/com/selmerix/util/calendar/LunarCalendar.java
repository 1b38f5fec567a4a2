/*
 * The constructor takes the local date and hour, counts the date as days since 1970-01-01, and
 * fixes the lunar month, day and year from the new moons around the winter solstices before and
 * after it. The gan-zhi, animal and term getters then work from that day count, the hour and the
 * lunar year on each call. Astronomical instants are Julian days, bucketed into Beijing calendar
 * days.
 */
package com.selmerix.util.calendar;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The Chinese calendar of one moment: lunar year, month and day, the sexagenary (gan-zhi) names of
 * year, month, day and hour, the zodiac animal and the solar term of the day. Lunar months and
 * solar terms are computed from the sun's longitude and the new moons (Meeus' formulas), on
 * Beijing days.
 */
public class LunarCalendar {

    private static final String[] GAN = {"甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸"};
    private static final String[] ZHI = {"子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥"};
    private static final String[] ANIMALS = {"鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪"};
    private static final String[] MONTHS = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String[] DIGITS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};
    /** Solar terms by sun longitude / 15, from the spring equinox (0°). */
    private static final String[] TERMS = {"春分", "清明", "谷雨", "立夏", "小满", "芒种", "夏至", "小暑", "大暑",
            "立秋", "处暑", "白露", "秋分", "寒露", "霜降", "立冬", "小雪", "大雪", "冬至", "小寒", "大寒", "立春", "雨水", "惊蛰"};
    private static final double SYNODIC = 29.530588861;
    private static final double UNIX_EPOCH_JD = 2440587.5;

    private final long timeMillis;
    private final int year, month, day, hour;
    /**
     * Days from 1970-01-01 to the local date; the astronomy reads the same number as a Beijing
     * date.
     */
    private final long epochDay;
    private int lunarYear, lunarMonth, lunarDay;
    private boolean leapMonth;

    public LunarCalendar(long timeMillis) {
        this.timeMillis = timeMillis;
        Calendar local = Calendar.getInstance();
        local.setTimeInMillis(timeMillis);
        year = local.get(Calendar.YEAR);
        month = local.get(Calendar.MONTH) + 1;
        day = local.get(Calendar.DAY_OF_MONTH);
        hour = local.get(Calendar.HOUR_OF_DAY);
        Calendar utc = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        utc.clear();
        utc.set(year, month - 1, day);
        // The UTC midnight of these fields divides evenly by a day, and floor keeps earlier dates
        // negative, so 1969-12-31 gives -1.
        epochDay = (long) Math.floor(utc.getTimeInMillis() / 86400000.0);
        computeLunarDate();
    }

    public LunarCalendar copy() {
        return new LunarCalendar(timeMillis);
    }

    public boolean isSameDay(LunarCalendar other) {
        return other != null && other.epochDay == epochDay;
    }

    /** The solar date as "yyyy-MM-dd". */
    public String getSolarDate() {
        return String.format(Locale.US, "%04d-%02d-%02d", year, month, day);
    }

    public int getYearGz() {
        // Lunar year 4 maps to index 0. For example, lunar year 2024 gives 2020 mod 60 = 40, which
        // is GAN[0] with ZHI[4].
        return mod(lunarYear - 4, 60);
    }

    /** Month gan-zhi: the month starts on its solar term (jie), 1900's 小寒 month being 丁丑. */
    public int getMonthGz() {
        double jie = mod(285 + 30 * (month - 1), 360);
        // The jie counts as passed when the sun at the end of this day leads it by less than half
        // a circle. For example, 286° against 285° gives 1 and counts, but 280° gives 355 and does
        // not.
        boolean passed = norm(sunLongitude(dayStartJd(epochDay + 1)) - jie) < 180;
        // January 1900 after its jie gives 12 + 0 + 1 = 13, which is GAN[3] with ZHI[1]; mod keeps
        // years before 1900 in range.
        return mod(12 * (year - 1900) + (month - 1) + 12 + (passed ? 1 : 0), 60);
    }

    /** Day gan-zhi: 1900-01-01 was 甲戌 (10). */
    public int getDayGz() {
        // 25567 is the number of days from 1900-01-01 to 1970-01-01 (70 × 365 plus 17 leap days),
        // so 1970-01-01 gives 25577 mod 60 = 17.
        return mod(epochDay + 25567 + 10, 60);
    }

    /** Hour gan-zhi: 23:00 starts the next day's 子 hour. */
    public int getHourGz() {
        // Hours 23 and 0 give branch 0, hours 1 and 2 give branch 1, and hour 13 gives branch 7.
        int branch = (hour + 1) / 2 % 12;
        // At 23:00 the next day's stem applies; day index 59 plus one gives 60, which is still
        // stem 0.
        int dayStem = (getDayGz() + (hour == 23 ? 1 : 0)) % 10;
        // The 子-hour stem repeats every five day stems: day stem 0 or 5 starts at stem 0, and day
        // stem 1 or 6 starts at stem 2.
        int stem = (dayStem % 5 * 2 + branch) % 10;
        // Stem and branch always share parity, so 6·stem − 5·branch matches the stem mod 10 and
        // the branch mod 12. For example, stem 2 with branch 0 gives 12.
        return mod(6 * stem - 5 * branch, 60);
    }

    public String getYearGzName() {
        return gzName(getYearGz());
    }

    public String getMonthGzName() {
        return gzName(getMonthGz());
    }

    public String getDayGzName() {
        return gzName(getDayGz());
    }

    public String getHourGzName() {
        return gzName(getHourGz());
    }

    public String getYearAnimal() {
        return ANIMALS[mod(lunarYear - 4, 12)];
    }

    /** The solar term that falls on this day, or null. */
    public String getSolarTerm() {
        // A term starts when the sun's longitude crosses a multiple of 15° between this Beijing
        // midnight and the next. Crossing from band 23 to band 0 gives TERMS[0].
        int before = (int) (sunLongitude(dayStartJd(epochDay)) / 15);
        int after = (int) (sunLongitude(dayStartJd(epochDay + 1)) / 15);
        return before == after ? null : TERMS[after];
    }

    /** For example "正月", "闰四月", "腊月". */
    public String getLunarMonthName() {
        return (leapMonth ? "闰" : "") + MONTHS[lunarMonth - 1] + "月";
    }

    /** For example "初一", "十五", "廿三", "三十". */
    public String getLunarDayName() {
        if (lunarDay <= 10) return "初" + DIGITS[lunarDay - 1];
        if (lunarDay < 20) return "十" + DIGITS[lunarDay - 11];
        if (lunarDay == 20) return "二十";
        if (lunarDay < 30) return "廿" + DIGITS[lunarDay - 21];
        return "三十";
    }

    private static String gzName(int index) {
        return GAN[index % 10] + ZHI[index % 12];
    }

    /** Month 11 holds the winter solstice; in a 13-month span the first month with no principal term is leap. */
    private void computeLunarDate() {
        int k = newMoonOnOrBefore(epochDay);
        int wsYear = year;
        int k0 = newMoonOnOrBefore(winterSolsticeDay(wsYear));
        // A date before this year's solstice month belongs to the span opened by last year's
        // solstice month.
        if (k < k0) k0 = newMoonOnOrBefore(winterSolsticeDay(--wsYear));
        int k1 = newMoonOnOrBefore(winterSolsticeDay(wsYear + 1));
        int leapIndex = -1;
        if (k1 - k0 == 13) {
            for (int i = 0; i < 13; i++) {
                double start = sunLongitude(dayStartJd(newMoonDay(k0 + i)));
                double end = sunLongitude(dayStartJd(newMoonDay(k0 + i + 1)));
                // Principal terms sit at multiples of 30°, so an unchanged 30° band across a month
                // means that month holds none; the first such month becomes the leap month.
                if ((int) (start / 30) == (int) (end / 30)) {
                    leapIndex = i;
                    break;
                }
            }
        }
        int i = k - k0;
        // Month numbers run on from 11 and drop by one from the leap month onward. For example,
        // with leap index 3, i = 2 and i = 3 both give month 1, and the second of them is marked
        // leap.
        int number = 11 + i - (leapIndex >= 0 && i >= leapIndex ? 1 : 0);
        lunarMonth = (number - 1) % 12 + 1;
        leapMonth = i == leapIndex;
        lunarDay = (int) (epochDay - newMoonDay(k)) + 1;
        // Months 11 and 12 keep the solstice's year, and later months take the next year.
        lunarYear = wsYear + (lunarMonth >= 11 ? 0 : 1);
    }

    /** Julian day of 00:00 Beijing time (UTC+8) on the epoch day. */
    private static double dayStartJd(long epochDay) {
        return UNIX_EPOCH_JD + epochDay - 8 / 24.0;
    }

    private static long beijingDay(double jd) {
        return (long) Math.floor(jd - UNIX_EPOCH_JD + 8 / 24.0);
    }

    private static long winterSolsticeDay(int year) {
        Calendar utc = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        utc.clear();
        utc.set(year, Calendar.DECEMBER, 21);
        // Each of the five steps moves jd by the angle still left to reach 270°, wrapped into
        // -180..180, times 365.2422 / 360 days per degree.
        double jd = UNIX_EPOCH_JD + utc.getTimeInMillis() / 86400000.0;
        for (int i = 0; i < 5; i++) {
            double diff = norm(270 - sunLongitude(jd));
            jd += (diff > 180 ? diff - 360 : diff) * 365.2422 / 360;
        }
        return beijingDay(jd);
    }

    private static int newMoonOnOrBefore(long epochDay) {
        // Starts one above the mean lunation count since new moon 0 and steps down until that
        // moon's Beijing day is not after the date.
        int k = (int) Math.floor((UNIX_EPOCH_JD + epochDay - 2451550.09766) / SYNODIC) + 1;
        while (newMoonDay(k) > epochDay) k--;
        return k;
    }

    private static long newMoonDay(int k) {
        return beijingDay(newMoon(k));
    }

    /** Julian day of new moon number k (0 = January 2000), Meeus chapter 49, main terms. */
    private static double newMoon(int k) {
        double t = k / 1236.85;
        double jde = 2451550.09766 + SYNODIC * k + 0.00015437 * t * t;
        double e = 1 - 0.002516 * t - 0.0000074 * t * t;
        double m = rad(2.5534 + 29.10535670 * k - 0.0000014 * t * t);
        double mp = rad(201.5643 + 385.81693528 * k + 0.0107582 * t * t);
        double f = rad(160.7108 + 390.67050284 * k - 0.0016118 * t * t);
        double om = rad(124.7746 - 1.56375588 * k + 0.0020672 * t * t);
        return jde - 0.40720 * Math.sin(mp) + 0.17241 * e * Math.sin(m) + 0.01608 * Math.sin(2 * mp)
                + 0.01039 * Math.sin(2 * f) + 0.00739 * e * Math.sin(mp - m) - 0.00514 * e * Math.sin(mp + m)
                + 0.00208 * e * e * Math.sin(2 * m) - 0.00111 * Math.sin(mp - 2 * f) - 0.00057 * Math.sin(mp + 2 * f)
                + 0.00056 * e * Math.sin(2 * mp + m) - 0.00042 * Math.sin(3 * mp) + 0.00042 * e * Math.sin(m + 2 * f)
                + 0.00038 * e * Math.sin(m - 2 * f) - 0.00024 * e * Math.sin(2 * mp - m) - 0.00017 * Math.sin(om);
    }

    /** The sun's apparent longitude in degrees, Meeus chapter 25 (low accuracy). */
    private static double sunLongitude(double jd) {
        double t = (jd - 2451545.0) / 36525;
        double l0 = 280.46646 + 36000.76983 * t + 0.0003032 * t * t;
        double m = rad(357.52911 + 35999.05029 * t - 0.0001537 * t * t);
        double c = (1.914602 - 0.004817 * t - 0.000014 * t * t) * Math.sin(m)
                + (0.019993 - 0.000101 * t) * Math.sin(2 * m) + 0.000289 * Math.sin(3 * m);
        double omega = rad(125.04 - 1934.136 * t);
        return norm(l0 + c - 0.00569 - 0.00478 * Math.sin(omega));
    }

    private static int mod(long value, int divisor) {
        int r = (int) (value % divisor);
        // Java's % keeps the sign of the dividend, so -1 mod 60 becomes 59.
        return r < 0 ? r + divisor : r;
    }

    private static double rad(double degrees) {
        return Math.toRadians(degrees % 360);
    }

    private static double norm(double degrees) {
        double d = degrees % 360;
        return d < 0 ? d + 360 : d;
    }
}
