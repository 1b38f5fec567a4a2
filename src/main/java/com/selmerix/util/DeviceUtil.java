package com.selmerix.util;

import android.app.ActivityManager;
import android.content.Context;
import android.provider.Settings;

/**
 * Device identity and capability.
 */
public class DeviceUtil {

    /**
     * The device's Settings.Secure.ANDROID_ID, or "" when it is unavailable.
     */
    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /**
     * True for a device that is not low-RAM and has at least 3 GB of memory.
     */
    public static boolean isHighEndDevice(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null || am.isLowRamDevice()) return false;
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        return info.totalMem >= 3L * 1024 * 1024 * 1024;
    }

    /**
     * True when this process is the app's main process (its name is the package name).
     */
    public static boolean isMainProcess(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null || am.getRunningAppProcesses() == null) return true;
        int pid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo process : am.getRunningAppProcesses()) {
            if (process.pid == pid) return context.getPackageName().equals(process.processName);
        }
        return true;
    }
}
