package com.selmerix.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The stack of live activities. The Application registers it with
 * registerActivityLifecycleCallbacks(UserManager.getInstance()), so every activity is added on
 * create and removed on destroy.
 */
public class UserManager implements Application.ActivityLifecycleCallbacks {

    private static final UserManager instance = new UserManager();

    private final List<Activity> activities = new ArrayList<>();

    public static UserManager getInstance() {
        return instance;
    }

    /**
     * Finishes every activity that is not an instance of cls, so cls is left on top.
     */
    public void backTo(Class<? extends Activity> cls) {
        for (Activity activity : snapshot()) {
            if (!cls.isInstance(activity)) activity.finish();
        }
    }

    /**
     * Finishes every activity.
     */
    public void clear() {
        for (Activity activity : snapshot()) {
            activity.finish();
        }
    }

    private List<Activity> snapshot() {
        synchronized (activities) {
            return new ArrayList<>(activities);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        synchronized (activities) {
            activities.add(activity);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        synchronized (activities) {
            activities.remove(activity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
