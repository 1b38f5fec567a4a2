package com.solnevik.talkingdata;

import android.text.TextUtils;
import android.util.Log;

import com.google.a.a.a.a.a.a_2;
import com.solnevik.talkingdata.annotation.ClickEvent;

import org.a.b.a.b_2;
import org.a.b.a.f;
import org.a.b.a.n;
import org.a.b.c_2;

@f
public class ClickEventAspect {
    private static final String TAG = ClickEventAspect.class.getSimpleName();


    /**
     * The pointcut string names the method below, so renaming methodAnnotatedWithClickEvent or its
     * clickEvent parameter breaks this binding.
     */
    @b_2(a = "methodAnnotatedWithClickEvent(clickEvent)")
    public void traceEventMethod(final c_2 joinPoint, ClickEvent clickEvent) throws Throwable {
        if (clickEvent == null) {
            return;
        }
        try {
            String eventId = clickEvent.eventId();
            if (TextUtils.isEmpty(eventId)) {
                // This is caught just below, so an empty eventId sends nothing and never
                // propagates out of this method.
                throw new IllegalArgumentException("eventId value must not be null or empty");
            }
            String eventLabel = clickEvent.label();
            AnalyticsTools.sendClickEventById(UtilsTalk.getContext(), eventId, eventLabel);
            Log.i(TAG, joinPoint.f() + "---" + eventId + "-----" + eventLabel);
        } catch (Exception e) {
            a_2.b(e);
        }

    }

    /**
     * 过滤所有ClickEvent注解的方法
     */
    @n(a = "execution(@com.solnevik.talkingdata.annotation.ClickEvent * *(..)) && @annotation(clickEvent)")
    public void methodAnnotatedWithClickEvent(ClickEvent clickEvent) {
    }

}
