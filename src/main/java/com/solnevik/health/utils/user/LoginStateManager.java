package com.solnevik.health.utils.user;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells the registered observers that the user logged in or out; UserSession dispatches.
 */
public class LoginStateManager {
    /** What an observer is told. */
    public interface LoginStateObserver {
        void onLogin();

        void onLogout();
    }

    /** One event, sent to every observer. */
    public interface StateListener {
        void notify(LoginStateObserver observer);
    }

    private static final LoginStateManager INSTANCE = new LoginStateManager();
    private final CopyOnWriteArrayList<LoginStateObserver> observers = new CopyOnWriteArrayList<>();

    public static LoginStateManager getInstance() {
        return INSTANCE;
    }

    public void register(LoginStateObserver observer) {
        observers.addIfAbsent(observer);
    }

    public void unregister(LoginStateObserver observer) {
        observers.remove(observer);
    }

    public void dispatch(StateListener listener) {
        for (LoginStateObserver observer : observers) {
            listener.notify(observer);
        }
    }
}
