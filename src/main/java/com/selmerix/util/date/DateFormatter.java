package com.selmerix.util.date;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date text and time spans.
 */
public class DateFormatter {

    private static final long MINUTE = 60 * 1000L;

    public static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * Parses text in the pattern; IllegalArgumentException when it does not match.
     */
    public static Date parse(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
        } catch (ParseException e) {
            throw new IllegalArgumentException("Unparseable date: " + text, e);
        }
    }

    /** Two digits at least: 5 gives "05", 12 gives "12". */
    public static String formatTwoDigits(int value) {
        return String.format(Locale.US, "%02d", value);
    }

    /** Whole minutes in a span of milliseconds. */
    public static int getMinuteSpan(long millis) {
        return (int) (millis / MINUTE);
    }

    /** Whole hours in a span of milliseconds. */
    public static int getHourSpan(long millis) {
        return (int) (millis / (60 * MINUTE));
    }

    /** Whole days in a span of milliseconds. */
    public static int getDaySpan(long millis) {
        return (int) (millis / (24 * 60 * MINUTE));
    }

    /** The minute of the day (0..1439) of a time given as milliseconds since midnight. */
    public static int getMinuteOfDay(long millis) {
        return (int) (millis / MINUTE % (24 * 60));
    }
}
