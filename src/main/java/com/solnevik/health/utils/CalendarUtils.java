/*
 * addEvent finds or creates a calendar, inserts the event, then inserts a reminder row tied to the
 * new event's id, and reports the result to the listener. deleteEvent removes events that match
 * both title and start time. rule() turns the repeat code into an RRULE, and a repeating event
 * gets a DURATION in place of DTEND. Runtime errors from the provider are caught and reported as
 * FAILED, so the caller learns each outcome through the listener.
 */
package com.solnevik.health.utils;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import com.solnevik.health.models.CalendarEvent;
import com.solnevik.health.utils.constants.CalendarConstantsKt;

import java.util.TimeZone;

/**
 * Reminders written to the system calendar (calendar provider): an event with its alarm, and its removal.
 * The event's repeat follows QuestionUtils.weekdaysPair: 1 every day, 2 Monday to Friday, 3 the days named.
 */
public final class CalendarUtils {
    private static final String ACCOUNT = "health";
    /**
     * Chinese weekday endings matched against the chosen day names. Index i lines up with
     * BYDAY[i], starting from Monday.
     */
    private static final String[] WEEKDAYS = {"一", "二", "三", "四", "五", "六", "日"};
    /**
     * iCalendar day codes, in the same order as WEEKDAYS.
     */
    private static final String[] BYDAY = {"MO", "TU", "WE", "TH", "FR", "SA", "SU"};

    public interface onCalendarRemindListener {
        enum Status {NO_CALENDAR, FAILED}

        void onSuccess();

        void onFailed(Status status);
    }

    private CalendarUtils() {
    }

    public static void addEvent(Context context, CalendarEvent event, onCalendarRemindListener listener) {
        try {
            long calendarId = calendarId(context);
            // calendarId returns -1 only when the device has no calendar and adding one failed.
            if (calendarId < 0) {
                listener.onFailed(onCalendarRemindListener.Status.NO_CALENDAR);
                return;
            }
            ContentValues values = new ContentValues();
            values.put(CalendarContract.Events.CALENDAR_ID, calendarId);
            values.put(CalendarContract.Events.TITLE, event.getTitle());
            values.put(CalendarContract.Events.DESCRIPTION, event.getDescription());
            values.put(CalendarContract.Events.DTSTART, event.getBeginTime());
            values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
            values.put(CalendarContract.Events.HAS_ALARM, 1);
            String rule = rule(event);
            // A one-off event ends at DTEND. A recurring event gives its length as DURATION, which
            // the calendar provider requires for repeats.
            if (rule == null) {
                values.put(CalendarContract.Events.DTEND, event.getEndTime());
            } else {
                values.put(CalendarContract.Events.RRULE, rule);
                // The length is in whole minutes, with a minimum of 1. A begin at 9:00 and an end
                // at 9:30 is 1,800,000 ms, which gives "PT30M". An end at or before the begin
                // gives "PT1M".
                values.put(CalendarContract.Events.DURATION, "PT" + Math.max(1, (event.getEndTime() - event.getBeginTime()) / 60000) + "M");
            }
            Uri uri = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, values);
            if (uri == null) {
                listener.onFailed(onCalendarRemindListener.Status.FAILED);
                return;
            }
            ContentValues reminder = new ContentValues();
            // The new event's id is the last segment of the returned URI.
            reminder.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(uri));
            reminder.put(CalendarContract.Reminders.MINUTES, event.getRemindMinutes());
            reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            // Success is reported once the event exists; the URI returned by the reminder insert
            // is not looked at.
            context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, reminder);
            listener.onSuccess();
        } catch (RuntimeException e) { // no permission, or no calendar provider
            listener.onFailed(onCalendarRemindListener.Status.FAILED);
        }
    }

    /** Removes the events with the event's title that start at its begin time. */
    public static void deleteEvent(Context context, CalendarEvent event, onCalendarRemindListener listener) {
        try {
            // Rows are matched on both title and exact start millis, so an event with the same
            // title at another time stays.
            int rows = context.getContentResolver().delete(CalendarContract.Events.CONTENT_URI,
                    CalendarContract.Events.TITLE + "=? AND " + CalendarContract.Events.DTSTART + "=?",
                    new String[]{event.getTitle(), String.valueOf(event.getBeginTime())});
            // No matching row is reported as a failure.
            if (rows > 0) {
                listener.onSuccess();
            } else {
                listener.onFailed(onCalendarRemindListener.Status.FAILED);
            }
        } catch (RuntimeException e) {
            listener.onFailed(onCalendarRemindListener.Status.FAILED);
        }
    }

    private static String rule(CalendarEvent event) {
        switch (event.getRepeat()) {
            case CalendarConstantsKt.REPEAT_CYCLE_DAILY:
                return "FREQ=DAILY";
            case CalendarConstantsKt.REPEAT_CYCLE_WEEKLY:
                return "FREQ=WEEKLY;BYDAY=MO,TU,WE,TH,FR";
            case CalendarConstantsKt.REPEAT_CYCLE_CUSTOM:
                StringBuilder days = new StringBuilder();
                // A null custom string is treated as "", which matches no day and so gives no
                // rule.
                String custom = event.getRepeatCustom() == null ? "" : event.getRepeatCustom();
                for (String name : custom.split(",")) {
                    for (int i = 0; i < WEEKDAYS.length; i++) {
                        // Each chosen name is matched by its ending. "周三" ends with "三" and maps
                        // to WE, and a name ending in "天" also maps to Sunday. So "周一,周三" gives
                        // "FREQ=WEEKLY;BYDAY=MO,WE".
                        if (name.endsWith(WEEKDAYS[i]) || i == 6 && name.endsWith("天")) {
                            days.append(days.length() > 0 ? "," : "").append(BYDAY[i]);
                        }
                    }
                }
                // When no day is recognised, null is returned and the event is saved once with
                // DTEND.
                return days.length() == 0 ? null : "FREQ=WEEKLY;BYDAY=" + days;
            default:
                // Any other repeat code makes a one-off event.
                return null;
        }
    }

    /** The first calendar on the device, else one the app adds under its own local account; -1 if none. */
    private static long calendarId(Context context) {
        // Takes whichever calendar the provider lists first. try-with-resources closes the cursor
        // even when returning early.
        try (Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
        }
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Calendars.NAME, ACCOUNT);
        values.put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT);
        values.put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
        values.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, ACCOUNT);
        values.put(CalendarContract.Calendars.VISIBLE, 1);
        values.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        values.put(CalendarContract.Calendars.OWNER_ACCOUNT, ACCOUNT);
        values.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        values.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().getID());
        // Only a sync adapter may create a calendar, so the URI carries CALLER_IS_SYNCADAPTER
        // together with the account name and type.
        Uri uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL).build();
        Uri added = context.getContentResolver().insert(uri, values);
        // A null insert result maps to -1, which addEvent reports as NO_CALENDAR.
        return added == null ? -1 : ContentUris.parseId(added);
    }
}
