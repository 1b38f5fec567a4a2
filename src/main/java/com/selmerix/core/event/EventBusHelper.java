/*
 * Wraps the default EventBus behind a single instance. register and unregister each check the
 * current registration first, so a repeated call is a no-op and never reaches EventBus, which
 * rejects registering the same subscriber twice.
 */
package com.selmerix.core.event;

import org.greenrobot.eventbus.EventBus;

/**
 * The one place screens reach the default EventBus through; registering twice is ignored.
 */
public final class EventBusHelper {
    private static final EventBusHelper INSTANCE = new EventBusHelper();

    private EventBusHelper() {
    }

    public static EventBusHelper getInstance() {
        return INSTANCE;
    }

    public void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
