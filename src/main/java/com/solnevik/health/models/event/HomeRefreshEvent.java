/*
 * Carries no data; creating an instance is the whole signal.
 */
package com.solnevik.health.models.event;

public class HomeRefreshEvent {
    public HomeRefreshEvent() {
    }
}
