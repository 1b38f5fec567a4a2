package com.solnevik.health.callback;

/**
 * Readiness predicate; what counts as ready is up to each implementation.
 */
public interface ConditionCheck {
    boolean isReady();
}
