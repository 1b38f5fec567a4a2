package com.selmerix.util.time;

import java.util.Calendar;

/**
 * Calendar access.
 */
public class DateUtils {

    /** A calendar set to now, in the default time zone. */
    public static Calendar getCalendar() {
        return Calendar.getInstance();
    }
}
