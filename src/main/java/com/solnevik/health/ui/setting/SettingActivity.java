/*
 * Runs the settings page: a debug-only environment switch, logout, cache clearing with a size
 * readout, the app version, and a link to the about page. updateCacheSizeTask works out the cache
 * size on an IO thread and posts the text back to the UI thread. It runs when the page opens and
 * again after each clear. Image disk cache, the cache folder and logs are deleted through a
 * background helper, while the WebView cache is cleared on the main thread at tap time.
 */
package com.solnevik.health.ui.setting;

import io.reactivex.Observable;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.solnevik.health.R;
import com.solnevik.health.AppContextHolder;
import com.solnevik.health.databinding.ActivitySettingBinding;
import com.solnevik.health.ui.login.LoginActivity;
import com.solnevik.health.utils.DialogUtils;
import com.solnevik.health.utils.RxUtils;
import com.solnevik.health.utils.user.UserSession;
import com.solnevik.switchenvirment.EnvironmentSwitchDialog;
import com.solnevik.talkingdata.annotation.Page;
import com.selmerix.log.Logger;
import com.selmerix.core.arch.BaseBindingActivity;
import com.selmerix.util.ToastUtils;
import com.selmerix.util.UserManager;
import com.selmerix.util.FileUtils;
import com.selmerix.util.cache.CacheConfig;
import com.selmerix.util.debug.DebugFlags;

import java.io.File;
import java.math.BigDecimal;

@Page(titleRes = R.string.activity_setting_title)
public class SettingActivity extends BaseBindingActivity<ActivitySettingBinding> {

    public static void start(@NonNull Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    @Override
    protected void initWidgets(View view) {
        super.initWidgets(view);
        // Only debug builds get the long press; returning false leaves the long press unconsumed.
        if (DebugFlags.DEBUG) {
            toolbar.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    new EnvironmentSwitchDialog(SettingActivity.this).show();
                    return false;
                }
            });
        }

        mBinding.logoutBtn.setOnClickListener(v -> logout());
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        mBinding.updateLayout.setOnClickListener(view -> AboutActivity.start(getActivityContext()));
        mBinding.clearCacheLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Glide's clearDiskCache has to run off the main thread. The size reload is passed
                // as the success step, so it reads the folders after the deletion has finished.
                RxUtils.subscribeMappedWithError("", s -> {
                    com.bumptech.glide.Glide.get(AppContextHolder.getContext()).clearDiskCache();
                    FileUtils.delete(new File(CacheConfig.cachePath));
                    Logger.clearLogs();
                    return null;
                }, ignored -> loadCacheSize(), Throwable::printStackTrace);

                // A WebView is created only to reach clearCache, which clears the app-wide WebView
                // cache; it is destroyed right after.
                WebView webView = new WebView(getApplicationContext());
                webView.clearCache(true);
                webView.destroy();
                // The toast shows at once, possibly before the background deletion has finished.
                ToastUtils.show(getActivityContext(), R.string.profile_clean_done);
            }
        });
        loadCacheSize();
        mBinding.versionNameTv.setText(String.format(getString(R.string.profile_app_version_name), getString(R.string.app_name_main), "2.0"));
    }

    private void logout() {
        // In the dialog callback, the session and the user manager are cleared before the login
        // screen opens.
        RxUtils.subscribeIoIgnore(DialogUtils.showDialog(getActivityContext(), R.string.profile_settting_loginout_title, () -> {
            UserSession.logout(getActivityContext());
            UserManager.getInstance().clear();
            LoginActivity.start(getActivityContext(), false, false);
        }));
    }

    Runnable updateCacheSizeTask = () -> {
        // When the cache path differs from the app cache folder, both sizes are added; when they
        // are the same folder it is counted once rather than twice.
        double size = !TextUtils.equals(CacheConfig.cachePath, getCacheDir().getPath()) ? FileUtils.getSize(CacheConfig.cachePath) + FileUtils.getSize(getCacheDir().getPath()) : FileUtils.getSize(CacheConfig.cachePath);

        final String sizeStr = formatSize(size);
        // This task runs on an IO thread, so the text view is updated only through runOnUiThread.
        runOnUiThread(() -> mBinding.profileCacheSizeTv.setText(sizeStr));
    };

    @SuppressLint("CheckResult")
    private void loadCacheSize() {
        // One dummy item is emitted just to move the task onto an IO thread; the returned
        // subscription is not kept, which is why the lint check is suppressed.
        Observable.just(1).observeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(integer ->
                updateCacheSizeTask.run(), Throwable::printStackTrace);
    }

    /**
     * Converts bytes to megabytes with one decimal place, rounding half up. Example: 1572864 bytes
     * is 1.5 and gives "1.5M"; 0 gives "0.0M".
     */
    public static String formatSize(double size) {
        return new BigDecimal(size / 1024.0 / 1024.0).setScale(1, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "M";
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected boolean checkData(Bundle savedInstanceState) {
        return true;
    }

}
