/*
 * Callback that takes no arguments and returns nothing, invoked through execute.
 */
package com.solnevik.health.callback;

public interface ActionCallback {

    void execute();

}
