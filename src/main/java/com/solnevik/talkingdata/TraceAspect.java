package com.solnevik.talkingdata;

import org.a.b.a.f;

/**
 * It defines only TAG and declares no methods.
 */
@f
public class TraceAspect {

    private static final String TAG = TraceAspect.class.getSimpleName();


}
