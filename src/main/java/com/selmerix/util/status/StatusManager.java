package com.selmerix.util.status;

/**
 * Holds the app's current status code, set by the screen that enters that status.
 */
public class StatusManager {

    private static final StatusManager instance = new StatusManager();

    private volatile int status;

    public static StatusManager getInstance() {
        return instance;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
