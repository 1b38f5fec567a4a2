package com.solnevik.health.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Counts the started activities and tells the callbacks when the app goes to the background.
 */
public class AppLifecycleHandler implements Application.ActivityLifecycleCallbacks {
    public interface OnAppBackgroundCallback {
        void onAppBackground();
    }

    private static final AppLifecycleHandler INSTANCE = new AppLifecycleHandler();
    private final CopyOnWriteArrayList<OnAppBackgroundCallback> callbacks = new CopyOnWriteArrayList<>();
    private int started;

    public static AppLifecycleHandler getInstance() {
        return INSTANCE;
    }

    public void addOnAppBackgroundCallback(OnAppBackgroundCallback callback) {
        callbacks.addIfAbsent(callback);
    }

    public void removeOnAppBackgroundCallback(OnAppBackgroundCallback callback) {
        callbacks.remove(callback);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        started++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--started <= 0) {
            started = 0;
            if (!activity.isChangingConfigurations()) {
                for (OnAppBackgroundCallback callback : callbacks) {
                    callback.onAppBackground();
                }
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
