/*
 * Defines an AspectJ aspect with no advice or pointcuts, only a log tag.
 */
package com.solnevik.talkingdata;

import org.aspectj.lang.annotation.Aspect;

@Aspect
public class TraceAspect {

    private static final String TAG = TraceAspect.class.getSimpleName();


}
