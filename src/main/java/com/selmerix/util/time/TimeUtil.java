package com.selmerix.util.time;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time stamps as text.
 */
public class TimeUtil {

    /** Now as "yyyy-MM-dd HH:mm:ss". */
    public static String getDateString() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }
}
