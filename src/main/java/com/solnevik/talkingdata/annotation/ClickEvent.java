package com.solnevik.talkingdata.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Runtime retention keeps eventId and label readable when the annotated method runs.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ClickEvent {
    /**
     * id of the analytics event.
     */
    String eventId();

    /**
     * If label is specified, it is sent along with the event
     */
    String label() default "";
}
