package com.solnevik.health.callback;

/**
 * A tab's back-press check: true when the fragment handled the press itself.
 */
public interface ConditionCheck {
    boolean isReady();
}
