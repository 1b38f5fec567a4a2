// Stand-in for Umeng analytics MobclickAgent: records the events, pages and sign-ins it is given, in memory; sends nothing.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class MobclickAgent {
    private static final int MAX_RECORDS = 500;
    private static final List<String> records = new ArrayList<>();

    private MobclickAgent() {
    }

    public static void onEvent(Context context, String eventId) {
        record("event " + eventId);
    }

    public static void onEvent(Context context, String eventId, String label) {
        record("event " + eventId + " " + label);
    }

    public static void onResume(Context context) {
        record("resume " + context.getClass().getName());
    }

    public static void onPause(Context context) {
        record("pause " + context.getClass().getName());
    }

    public static void onPageStart(String pageName) {
        record("pageStart " + pageName);
    }

    public static void onPageEnd(String pageName) {
        record("pageEnd " + pageName);
    }

    public static void onProfileSignIn(String id) {
        record("signIn " + id);
    }

    public static void onProfileSignOff() {
        record("signOff");
    }

    /** The most recent records, oldest first, e.g. "event click_share" or "pageStart Home". */
    public static synchronized List<String> getRecords() {
        return new ArrayList<>(records);
    }

    private static synchronized void record(String entry) {
        if (records.size() == MAX_RECORDS) records.remove(0);
        records.add(entry);
    }
}
