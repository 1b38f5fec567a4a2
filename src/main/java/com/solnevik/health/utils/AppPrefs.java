/*
 * A lazily created singleton over one named preferences file. Each setting is a string under its
 * own key and is read with an empty-string default, so absent values come back as "". Flags are
 * stored as "1", times as millisecond text and lists as comma-joined text. isGuideFinished and
 * isSameDayAsPrevious turn the stored text back into booleans; the other getters return it as
 * stored.
 */
package com.solnevik.health.utils;

import android.content.Context;
import android.text.TextUtils;

import com.solnevik.health.AppContextHolder;
import com.selmerix.util.PreferencesHelper;

import java.util.Calendar;
import java.util.Collection;

/**
 * App-wide settings kept in preferences: guide shown, the day the daily ad was last shown, the
 * wishes chosen, the cached region list and the Umeng token.
 */
public class AppPrefs extends PreferencesHelper {
    private static final String NAME = "com.solnevik.health:App";
    private static final String KEY_GUIDE_FINISHED = "guide_finished";
    private static final String KEY_PREVIOUS_TIME = "previous_time";
    private static final String KEY_DESIRE_SELECT = "desire_select";
    private static final String KEY_PROFILE_CITES = "profile_cites";
    private static final String KEY_UMENG_TOKEN = "umeng_token";
    private static final String KEY_SERVER_URL = "environment";

    private static volatile AppPrefs instance;

    private AppPrefs(Context context) {
        super(context, NAME);
    }

    /**
     * Double-checked locking on the volatile field builds the instance once from the application
     * context, however many threads ask first.
     */
    public static AppPrefs getInstance() {
        if (instance == null) {
            synchronized (AppPrefs.class) {
                if (instance == null) {
                    instance = new AppPrefs(AppContextHolder.getContext());
                }
            }
        }
        return instance;
    }

    public boolean isGuideFinished() {
        // Anything other than the stored "1", including a missing key, counts as not finished.
        return "1".equals(getString(KEY_GUIDE_FINISHED, ""));
    }

    public void setGuideFinished() {
        putString(KEY_GUIDE_FINISHED, "1");
    }

    /** Marks today as the day the daily ad was shown. */
    public void savePreviousTime() {
        // The current moment is stored in epoch milliseconds, and isSameDayAsPrevious later
        // compares only its calendar day.
        putString(KEY_PREVIOUS_TIME, String.valueOf(System.currentTimeMillis()));
    }

    public boolean isSameDayAsPrevious() {
        String previous = getString(KEY_PREVIOUS_TIME, "");
        // If no time was ever saved, the ad has not been shown, so this is not the same day.
        if (TextUtils.isEmpty(previous)) {
            return false;
        }
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(Long.parseLong(previous));
        Calendar now = Calendar.getInstance();
        // Both the year and the day of year must match in the default time zone. Dec 31 and Jan 1
        // differ in both. The same day number one year apart fails on YEAR.
        return then.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
    }

    public void setDesireSelect(Collection<String> desires) {
        // Values are joined with commas, so [a, b] becomes "a,b", and an empty collection stores
        // "".
        putString(KEY_DESIRE_SELECT, TextUtils.join(",", desires));
    }

    public String getDesireSelect() {
        return getString(KEY_DESIRE_SELECT, "");
    }

    public String getProfileCites() {
        return getString(KEY_PROFILE_CITES, "");
    }

    /**
     * The JSON is stored as the caller hands it, with no parsing here.
     */
    public void setProfileCites(String json) {
        putString(KEY_PROFILE_CITES, json);
    }

    /** The server address of the chosen environment; "" when none was chosen. */
    public String getServerUrl() {
        return getString(KEY_SERVER_URL, "");
    }

    public void setServerUrl(String url) {
        putString(KEY_SERVER_URL, url);
    }

    public void setUmengToken(String token) {
        putString(KEY_UMENG_TOKEN, token);
    }

    public String getUmengToken() {
        return getString(KEY_UMENG_TOKEN, "");
    }
}
