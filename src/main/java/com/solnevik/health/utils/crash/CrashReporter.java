/*
 * Wraps the CrashReport SDK as a singleton. init runs doInit on a new thread. doInit builds a user
 * strategy: uploads only from the main process, a 40-second report delay, channel, version and
 * package name. It sets the initialized flag only when setup finishes without throwing.
 * reportException and reportMessage do nothing until then. Afterwards they wrap the throwable in
 * one whose message carries the thread, time and user id before posting it.
 */
package com.solnevik.health.utils.crash;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import android.content.Context;
import android.support.annotation.NonNull;

import com.tencent.bugly.crashreport.CrashReport;
import com.solnevik.health.utils.ChannelUtils;
import com.solnevik.health.utils.user.UserSession;
import com.selmerix.log.Logger;
import com.selmerix.util.DeviceUtil;
import com.selmerix.util.MediaScanner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * [异常上报]
 */

public class CrashReporter {

    private static final String TAG = "b";

    private static final String BUGLY_APP_ID = "YOUR_BUGLY_APP_ID";

    /**
     * Set once doInit succeeds. doInit checks it to skip repeat setup, and the report methods
     * check it to drop reports sent before setup.
     */
    private AtomicBoolean initialized = new AtomicBoolean(false);

    private static final CrashReporter instance = new CrashReporter();

    private CrashReporter() {
    }

    public static CrashReporter getInstance() {
        return instance;
    }

    /**
     * Runs doInit through Observable.create on the given scheduler, so the caller does not wait. doInit
     * can also be called directly.
     */
    public void init(@NonNull final Context context) {
        Observable.create(emitter -> {
            doInit(context);
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.newThread())
                .subscribe();
    }

    public void doInit(@NonNull final Context context) {
        if (initialized.get()) {
            return;
        }
        try {
            final Context app = context.getApplicationContext();
            // Uses the application context, so the SDK does not hold on to the caller's activity.
            CrashReport.setIsDevelopmentDevice(app, false);
            CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(app);
            strategy.setUploadProcess(DeviceUtil.isMainProcess(app));
            strategy.setAppReportDelay(40 * 1000);
            strategy.setAppChannel(ChannelUtils.getChannel(context, "yingyongbao"));
            strategy.setAppVersion(MediaScanner.getVersionName(context));
            strategy.setAppPackageName(context.getPackageName());
            CrashReport.initCrashReport(app, BUGLY_APP_ID, false, strategy);
            initialized.set(true);
            Logger.tag(TAG).debug("CrashReporter init success");
        } catch (Throwable t) {
            // Any Throwable, errors included, is only logged and leaves initialized false, so a
            // later init call tries the whole setup again.
            Logger.tag(TAG).error(", [init], " + t);
        }
    }

    public void reportException(@NonNull Throwable t) {
        if (!initialized.get()) {
            return;
        }
        // Formatted with the pattern yyyyMMdd, HH:mm:ss in the device locale, at the moment of
        // reporting, not the moment of failure.
        String date = new SimpleDateFormat("yyyyMMdd, HH:mm:ss", Locale.getDefault()).format(new Date());
        String message = TAG + ", [reportException]" + ", thread: [" + Thread.currentThread().getName() + "]"
                + ", date: [" + date + "]" + ", uid: [" + UserSession.getUserId() + "]";
        // The original throwable becomes the cause, so its stack trace stays attached under the
        // new message.
        Throwable e = new Throwable(message, t);
        // The user id is refreshed on every report, so a login or logout after init is reflected.
        CrashReport.setUserId(UserSession.getUserId());
        CrashReport.postCatchedException(e);

    }

    public void reportMessage(@NonNull String message) {
        // The new Throwable has no cause; its stack trace points at this call.
        reportException(new Throwable(message));
    }

}
