package com.solnevik.health.utils.user;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebSettings;

import com.solnevik.health.AppContextHolder;
import com.solnevik.health.models.BrowserParams;
import com.solnevik.health.ui.browser.BrowserActivity;
import com.solnevik.health.ui.login.LoginActivity;
import com.solnevik.health.ui.setting.info.ProfileEditActivity;
import com.solnevik.health.utils.AppUrls;
import com.solnevik.health.utils.browser.BrowserCallback;

/**
 * Opens the server's pages in the browser screen (account, health report, privacy) and the profile editor;
 * pages about the user first check that someone is logged in.
 */
public class BrowserLauncher {
    private static final BrowserLauncher INSTANCE = new BrowserLauncher();

    public static BrowserLauncher getInstance() {
        return INSTANCE;
    }

    /** Loads the web engine ahead of the first page. */
    public void launch(BrowserCallback callback) {
        boolean ready;
        try {
            ready = WebSettings.getDefaultUserAgent(AppContextHolder.getContext()) != null;
        } catch (RuntimeException e) {
            ready = false;
        }
        callback.onLaunched(ready);
    }

    /** True when someone is logged in; otherwise opens the login screen. */
    public boolean checkLogin(Context context) {
        if (UserSession.isLoggedIn()) {
            return true;
        }
        LoginActivity.start(context, false, false);
        return false;
    }

    public void open(Context context, BrowserParams params) {
        BrowserActivity.start(context, params);
    }

    public void openAccountInfo(Activity activity) {
        openUserPage(activity, "account", "账号信息");
    }

    public void openProfileEdit(Activity activity) {
        if (checkLogin(activity)) {
            ProfileEditActivity.start(activity);
        }
    }

    public void openHealthReport(Activity activity) {
        openUserPage(activity, "report", "健康报告");
    }

    public void openPrivacyInfo(Activity activity) {
        open(activity, new BrowserParams().setUrl(AppUrls.WebUrls.baseUrl + "privacy").setTitle("隐私政策").setSharable(false));
    }

    /** The toolbar icon: the health report. */
    public void openIconLink(Context context) {
        openUserPage(context, "report", "健康报告");
    }

    /** The toolbar's avatar: the account page. */
    public void openLeftLink(Context context) {
        openUserPage(context, "account", "账号信息");
    }

    /** A page about the user, who is named by the session token. */
    private void openUserPage(Context context, String page, String title) {
        if (checkLogin(context)) {
            open(context, new BrowserParams().setUrl(AppUrls.WebUrls.baseUrl + page + "?hToken=" + UserSession.getSessionId())
                    .setTitle(title).setSharable(false));
        }
    }
}
