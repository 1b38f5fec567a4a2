/*
 * Installs itself as the process-wide default uncaught-exception handler and keeps the previous
 * one. Main-thread crashes in the first five seconds after init are timed in private preferences.
 * Two such crashes less than 8 seconds apart clear those preferences; otherwise the crash time is
 * stored. Every main-thread crash then kills the process. init must run before any crash so that
 * prefs is set.
 */
package com.solnevik.health.utils.crash;

import android.content.Context;
import android.content.SharedPreferences;

import com.selmerix.log.Logger;
import com.selmerix.util.UiThreadUtils;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    /**
     * Eager singleton; the constructor is private, so getInstance is the only way in.
     */
    private static CrashHandler instance = new CrashHandler();

    private Context appContext;

    private SharedPreferences prefs = null;
    private Thread.UncaughtExceptionHandler defaultHandler;
    /**
     * Set only by the UI-thread post five seconds after init, and reset after each main-thread
     * crash. It is static, so it outlives the instance.
     */
    private static boolean startupDelayed;

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        return instance;
    }

    public void init(Context context) {
        appContext = context.getApplicationContext();
        prefs = appContext.getSharedPreferences(
                "app_crash", Context.MODE_PRIVATE);
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
        UiThreadUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                startupDelayed = true;
            }
        }, 5 * 1000);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // handleException is true for any non-null throwable, so the previous handler is reached
        // only with a null throwable.
        if (handleException(ex) || defaultHandler == null) {
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
            }
            String name = thread.getName();
            if ("main".equals(name)) {
                if (!startupDelayed) {
                    long lastTime = prefs.getLong("crash_last_time", 0);
                    long now = System.currentTimeMillis();
                    SharedPreferences.Editor editor = prefs.edit();
                    // Example: a stored time of 4000 and a crash at 10000 give 6000 < 8000, so the
                    // preferences are cleared; a crash at 13000 stores 13000 instead.
                    if (now - lastTime < 8000) {
                        editor.clear().commit();
                        Logger.tag("CrashHandler").error("clear cache data");
                    } else {
                        editor.putLong("crash_last_time", now);
                        editor.commit();
                        Logger.print("CrashHandler", "crashTime:" + now);
                    }
                }
                startupDelayed = false;
                //杀掉进程
                android.os.Process.killProcess(android.os.Process.myPid());
            }
            // Reached for non-main threads, since killing its own process does not return.
            Logger.tag("CrashHandler").error("threadName: + " + name + "  uncaughtException:" + ex.getMessage());
        } else {
            defaultHandler.uncaughtException(thread, ex);
        }

    }

    private boolean handleException(Throwable ex) {
        if (ex == null) {
            return false;
        }
        Logger.tag("CrashHandler").error("handleException：" + ex.getMessage());

        return true;
    }

}
