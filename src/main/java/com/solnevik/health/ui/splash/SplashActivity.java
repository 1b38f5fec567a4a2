/*
 * Runs the launch screen. Setup creates or refreshes the shared AppConfig, then asks for storage
 * and phone-state permissions. When all are granted, a one-second CountDownTimer starts, and its
 * onFinish opens the guide on first use or the main screen afterwards, with a fade transition. A
 * denial closes the activity, so the timer never starts. Separately, setViewData starts
 * BrowserLauncher for a signed-in user.
 */
package com.solnevik.health.ui.splash;

import android.Manifest;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import com.permission.PermissionCallback;
import com.solnevik.health.R;
import com.solnevik.health.databinding.ActivitySplashBinding;
import com.solnevik.health.ui.MainActivity;
import com.solnevik.health.ui.guide.GuideActivity;
import com.solnevik.health.utils.AppInitializer;
import com.solnevik.health.utils.AppPrefs;
import com.solnevik.health.utils.browser.BrowserCallback;
import com.solnevik.health.utils.user.BrowserLauncher;
import com.solnevik.health.utils.user.UserSession;
import com.solnevik.talkingdata.annotation.Page;
import com.selmerix.core.arch.BaseBindingActivity;
import com.selmerix.util.StatusBarUtils;
import com.selmerix.util.config.AppConfig;

import java.util.HashMap;
import java.util.Map;

@Page(name = "闪屏页")
public class SplashActivity extends BaseBindingActivity<ActivitySplashBinding> {

    private CountDownTimer timer;

    /**
     * 处理数据
     */
    @Override
    protected boolean checkData(Bundle bundle) {
        // Makes the status bar translucent before any widgets are set up; the bundle is not read
        // and the method always returns true.
        StatusBarUtils.setTranslucent(this);
        return true;
    }

    /**
     * 初始化控件
     */
    @Override
    protected void initWidgets(View rootView) {
        super.initWidgets(rootView);
        // Any failure while creating or refreshing the shared config is swallowed, so the
        // permission request and timer below still run.
        try {
            if (AppInitializer.appConfig == null) {
                AppInitializer.appConfig = new AppConfig();
            } else {
                AppInitializer.appConfig.refresh();
            }
        } catch (Exception ignore) {

        }
        // Total time and interval are both 1000 ms, so onTick has nothing to do and onFinish fires
        // once, one second after start.
        timer = new CountDownTimer(1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                goToNextScreen();
            }
        };
        // Maps each permission to the message shown if it is denied; both storage permissions
        // share one message, formatted with the app name.
        Map<String, String> denieds = new HashMap<>(4);
        denieds.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, getString(R.string.permissions_denied_storage, getString(R.string.app_name_main)));
        denieds.put(Manifest.permission.READ_EXTERNAL_STORAGE, getString(R.string.permissions_denied_storage, getString(R.string.app_name_main)));
        denieds.put(Manifest.permission.READ_PHONE_STATE, getString(R.string.permissions_denied_phone, getString(R.string.app_name_main)));
        getPermissionHelper().request(denieds, new PermissionCallback() {

            @Override
            public void onGranted() {
                timer.start();
            }

            @Override
            public void onDenied(String permission, String denyMessage) {
                super.onDenied(permission, denyMessage);
                finish();
            }
        });

    }


    @Override
    protected void preDestroy() {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a pending countdown so goToNextScreen cannot run after the activity is destroyed.
        timer.cancel();
    }

    /**
     * 设置页面数据
     */
    @Override
    protected void setViewData(Bundle savedInstanceState) {
        if (UserSession.isLoggedIn()) {
            BrowserLauncher.getInstance().launch(new BrowserCallback());
        }
    }

    private void goToNextScreen() {
        // The guide flag in AppPrefs picks the target: while the guide is unfinished GuideActivity
        // opens, after that MainActivity.
        if (!AppPrefs.getInstance().isGuideFinished()) {
            GuideActivity.start(this);
        } else {
            MainActivity.start(this);
        }
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.activity_splash;
    }


    @Override
    protected boolean isToolBarEnable() {
        return false;
    }

}
