package com.solnevik.health.common;

/**
 * A tab's page that reacts when its already selected tab is tapped again.
 */
public interface Reselectable {
    void onReselected();
}
