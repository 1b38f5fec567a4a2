/*
 * A single shared instance that receives activity lifecycle events. started counts the activities
 * between onStart and onStop. When a stop brings it to zero, the background callbacks fire, unless
 * the stop comes from a configuration change. When an activity is created, a fragment listener is
 * hooked into its support fragment manager, so fragments annotated with @Page are reported next to
 * the activities' own resume and pause.
 */
package com.solnevik.health.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.solnevik.talkingdata.AnalyticsTools;
import com.solnevik.talkingdata.annotation.Page;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Counts the started activities and tells the callbacks when the app goes to the background;
 * reports each activity, and each @Page fragment, to the analytics on resume and pause.
 */
public class AppLifecycleHandler implements Application.ActivityLifecycleCallbacks {
    public interface OnAppBackgroundCallback {
        void onAppBackground();
    }

    private static final AppLifecycleHandler INSTANCE = new AppLifecycleHandler();
    /**
     * CopyOnWriteArrayList lets a callback remove itself while onActivityStopped is iterating.
     * addIfAbsent keeps one registration per callback.
     */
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
        // The count is decremented first and then clamped. A surplus stop that would take it from
        // 0 to -1 resets it to 0, so the next start counts from 1 again.
        if (--started <= 0) {
            started = 0;
            // A rotation stops and restarts the same activity. Skipping it keeps a rotation from
            // being treated as leaving the app.
            if (!activity.isChangingConfigurations()) {
                for (OnAppBackgroundCallback callback : callbacks) {
                    callback.onAppBackground();
                }
            }
        }
    }

    private final FragmentManager.FragmentLifecycleCallbacks pages = new FragmentManager.FragmentLifecycleCallbacks() {
        @Override
        public void onFragmentResumed(FragmentManager fm, Fragment f) {
            // The annotation is checked on the fragment's runtime class, so only annotated classes
            // are reported.
            if (f.getClass().isAnnotationPresent(Page.class)) AnalyticsTools.onResumeFragment(f.getActivity(), f.getClass());
        }

        @Override
        public void onFragmentPaused(FragmentManager fm, Fragment f) {
            if (f.getClass().isAnnotationPresent(Page.class)) AnalyticsTools.onPauseFragment(f.getActivity(), f.getClass());
        }
    };

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Passing true registers for child fragments as well, so @Page fragments nested inside
        // other fragments are reported too.
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(pages, true);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        AnalyticsTools.onResume(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        AnalyticsTools.onPause(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
