/*
 * Gives one shared preferences store for user data, a PreferencesHelper bound to a fixed store
 * name and built lazily from the application context on the first getInstance call.
 */
package com.solnevik.health.utils.user;

import android.content.Context;

import com.solnevik.health.AppContextHolder;
import com.selmerix.util.PreferencesHelper;

public class UserPreferences extends PreferencesHelper {

    private static final String KEY = "com.solnevik.health:User";

    /**
     * volatile so the double-checked read in getInstance sees a fully built instance.
     */
    private static volatile UserPreferences instance;

    private UserPreferences(Context context, String name) {
        super(context, name);
    }

    public static UserPreferences getInstance() {
        if (instance == null) {
            synchronized (UserPreferences.class) {
                if (instance == null) {
                    Context context = AppContextHolder.getContext();
                    instance = new UserPreferences(context, KEY);
                }
            }
        }
        return instance;
    }
}
