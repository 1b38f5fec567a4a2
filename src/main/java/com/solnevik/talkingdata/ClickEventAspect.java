/*
 * Defines an AspectJ aspect that runs before every method annotated with ClickEvent. It reads the
 * annotation's eventId and label and sends them through AnalyticsTools, using the application
 * context from UtilsTalk.
 */
package com.solnevik.talkingdata;

import android.text.TextUtils;
import android.util.Log;

import com.solnevik.talkingdata.annotation.ClickEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class ClickEventAspect {
    private static final String TAG = ClickEventAspect.class.getSimpleName();


    @Before("methodAnnotatedWithClickEvent(clickEvent)")
    public void traceEventMethod(final JoinPoint joinPoint, ClickEvent clickEvent) throws Throwable {
        if (clickEvent == null) {
            return;
        }
        // An empty eventId throws an exception that is caught and printed just below. In that case
        // no event is sent, but the annotated method still runs. Failures in sending are swallowed
        // the same way.
        try {
            String eventId = clickEvent.eventId();
            if (TextUtils.isEmpty(eventId)) {
                throw new IllegalArgumentException("eventId value must not be null or empty");
            }
            String eventLabel = clickEvent.label();
            AnalyticsTools.sendClickEventById(UtilsTalk.getContext(), eventId, eventLabel);
            Log.i(TAG, joinPoint.getSignature() + "---" + eventId + "-----" + eventLabel);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 过滤所有ClickEvent注解的方法
     */
    @Pointcut("execution(@com.solnevik.talkingdata.annotation.ClickEvent * *(..)) && @annotation(clickEvent)")
    public void methodAnnotatedWithClickEvent(ClickEvent clickEvent) {
    }

}
