/*
 * Reports analytics to the Umeng MobclickAgent SDK: click events, page start and end, and profile
 * sign-in and sign-out. The activity hooks onResume and onPause pair the SDK session calls with
 * page start and end. The fragment hooks report only page start and end. Both pairs name the page
 * through getPageName, so a start and its end resolve to the same name for the same context and
 * class.
 */
package com.solnevik.talkingdata;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;
import com.solnevik.talkingdata.annotation.Page;

import java.lang.annotation.Annotation;

public class AnalyticsTools {
    private static final String TAG = AnalyticsTools.class.getSimpleName();

    /**
     * Sends nothing if the eventId is empty or the context is null. A null or empty label uses the
     * two-argument onEvent, so no blank label is recorded.
     */
    public static void sendClickEventById(Context context, String eventId, String label) {
        if (TextUtils.isEmpty(eventId) || context == null) {
            return;
        }
        if (TextUtils.isEmpty(label)) {
            MobclickAgent.onEvent(context, eventId);
        } else {
            MobclickAgent.onEvent(context, eventId, label);
        }
    }

    public static void onResume(@NonNull Context context) {
        // The lookup uses the context's own class, so the activity's Page annotation decides the
        // name.
        String pageName = getPageName(context, context.getClass());
        Log.i(TAG, "onResume--->: " + pageName);
        MobclickAgent.onResume(context);
        commonPageStart(pageName);

    }

    public static void onPause(@NonNull Context context) {
        String pageName = getPageName(context, context.getClass());
        Log.i(TAG, "onPause-->: " + pageName);
        MobclickAgent.onPause(context);
        commonPageEnd(pageName);
    }

    public static void commonPageEnd(String pageName) {
        MobclickAgent.onPageEnd(pageName);
    }

    public static void commonPageStart(String pageName) {
        MobclickAgent.onPageStart(pageName);
    }

    public static void onResumeFragment(@NonNull Context context, Class<?> clazz) {
        // This records no session call. Here clazz is the fragment class, and context is only used
        // for resources and for the title and class-name fallbacks.
        MobclickAgent.onPageStart(getPageName(context, clazz));
    }

    public static void onPauseFragment(@NonNull Context context, Class<?> clazz) {
        MobclickAgent.onPageEnd(getPageName(context, clazz));
    }

    public static void loginIn(String id) {
        MobclickAgent.onProfileSignIn(id);
    }

    public static void loginOut() {
        MobclickAgent.onProfileSignOff();
    }


    /**
     * 得到页面名称
     * fixMe  以后考虑缓存 同一个Class对与的PageName,不用每次都去获取
     */
    private static @NonNull
    String getPageName(@NonNull Context context, Class<?> pageClass) {

        String pageName = null;
        Annotation[] annotations = pageClass.getAnnotations();
        // Stops at the first Page annotation with a non-empty name, or else with titleRes above
        // zero. For example, a Page annotation with the default name and titleRes of -1 leaves
        // pageName null, so the lookup falls through to the activity title.
        for (Annotation annotation : annotations) {
            if (annotation instanceof Page) {
                if (!TextUtils.isEmpty(((Page) annotation).name())) {
                    pageName = ((Page) annotation).name();
                    break;
                } else if (((Page) annotation).titleRes() > 0) {
                    pageName = context.getResources().getString(((Page) annotation).titleRes());
                    break;
                }
            }
        }
        // The title fallback applies only when the context is a FragmentActivity. An empty title
        // moves on to the class-name fallback below.
        if (TextUtils.isEmpty(pageName) && context instanceof FragmentActivity) {
            CharSequence tempPageName = ((FragmentActivity) context).getTitle();
            if (!TextUtils.isEmpty(tempPageName)) {
                pageName = tempPageName.toString();
            }

        }
        if (TextUtils.isEmpty(pageName)) {
            // This uses the context's class, not pageClass, so an unannotated fragment in an
            // untitled activity reports the activity's name.
            pageName = context.getClass().getSimpleName();
        }
        return pageName;
    }
}
