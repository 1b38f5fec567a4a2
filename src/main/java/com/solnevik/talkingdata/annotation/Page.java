package com.solnevik.talkingdata.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Tag the page name of {@link android.support.v4.app.FragmentActivity} or
 * {@link android.support.v4.app.Fragment} that used for analytics.
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface Page {
    /**
     *Page name.
     */
    public String name() default "";

    /**
     * Title res
     *
     */
    public int titleRes() default -1;
}
