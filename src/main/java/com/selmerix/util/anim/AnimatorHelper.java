/*
 * Wraps a single float-property ObjectAnimator so its duration can be chained. build hands back
 * that same instance every time, so later duration calls still change it.
 */
package com.selmerix.util.anim;

import android.animation.ObjectAnimator;

/**
 * Builds one float property animator.
 */
public class AnimatorHelper {

    private final ObjectAnimator animator;

    private AnimatorHelper(ObjectAnimator animator) {
        this.animator = animator;
    }

    public static AnimatorHelper ofFloat(Object target, String property, float... values) {
        return new AnimatorHelper(ObjectAnimator.ofFloat(target, property, values));
    }

    public AnimatorHelper duration(long millis) {
        animator.setDuration(millis);
        return this;
    }

    public ObjectAnimator build() {
        return animator;
    }
}
