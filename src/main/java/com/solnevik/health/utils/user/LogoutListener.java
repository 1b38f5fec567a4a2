/*
 * Passed to LoginStateManager.dispatch, it calls onLogout on each registered observer in turn.
 */
package com.solnevik.health.utils.user;

/** The logout event. */
public class LogoutListener implements LoginStateManager.StateListener {
    @Override
    public void notify(LoginStateManager.LoginStateObserver observer) {
        observer.onLogout();
    }
}
