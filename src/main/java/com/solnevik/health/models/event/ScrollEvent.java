/*
 * Carries one public scroll-in flag, set by the constructor.
 */
package com.solnevik.health.models.event;

public class ScrollEvent {
    public boolean isScrollIn;

    public ScrollEvent(boolean isScrollIn) {
        this.isScrollIn = isScrollIn;
    }
}
