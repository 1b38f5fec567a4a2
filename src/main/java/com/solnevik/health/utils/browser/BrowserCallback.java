package com.solnevik.health.utils.browser;

import com.selmerix.log.Logger;

/**
 * Told when BrowserLauncher.launch has loaded the web engine; the default logs it.
 */
public class BrowserCallback {
    public void onLaunched(boolean ready) {
        Logger.tag("Browser").debug("web engine ready: " + ready);
    }
}
