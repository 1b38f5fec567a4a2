/*
 * Passed to LoginStateManager.dispatch, it calls onLogin on each registered observer in turn.
 */
package com.solnevik.health.utils.user;

/** The login event. */
public class LoginListener implements LoginStateManager.StateListener {
    @Override
    public void notify(LoginStateManager.LoginStateObserver observer) {
        observer.onLogin();
    }
}
