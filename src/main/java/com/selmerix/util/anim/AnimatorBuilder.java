/*
 * Collects a first animator plus further float property animators and returns them as one
 * AnimatorSet that starts them all at once. An optional shared duration and listener are applied
 * when build is called.
 */
package com.selmerix.util.anim;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds an AnimatorSet whose animators play together.
 */
public class AnimatorBuilder {

    private final List<Animator> animators = new ArrayList<>();
    /**
     * A value of -1 means no duration was set, so build leaves each animator's own duration alone.
     */
    private long duration = -1;
    private Animator.AnimatorListener listener;

    private AnimatorBuilder(Animator first) {
        animators.add(first);
    }

    public static AnimatorBuilder play(Animator animator) {
        return new AnimatorBuilder(animator);
    }

    public static ObjectAnimator ofFloat(View target, String property, float... values) {
        return ObjectAnimator.ofFloat(target, property, values);
    }

    /**
     * Each call adds one more ObjectAnimator on the given target, played alongside the first.
     */
    public AnimatorBuilder with(View target, String property, float... values) {
        animators.add(ofFloat(target, property, values));
        return this;
    }

    public AnimatorBuilder duration(long millis) {
        duration = millis;
        return this;
    }

    public AnimatorBuilder listener(Animator.AnimatorListener listener) {
        this.listener = listener;
        return this;
    }

    public AnimatorSet build() {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        // A duration set on the set replaces the duration of every child animator.
        if (duration >= 0) set.setDuration(duration);
        if (listener != null) set.addListener(listener);
        return set;
    }
}
