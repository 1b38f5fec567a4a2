package com.solnevik.talkingdata;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;

import com.solnevik.talkingdata.util.Reflect;

public class UtilsTalk {
    private static Context context;

    /**
     * Returns the application context, obtained from ActivityThread by reflection on first use.
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public static Context getContext() {
        // Only a non-null result is cached, so a null lookup is retried on the next call.
        if (context == null) {
            context = Reflect.on("android.app.ActivityThread").call("currentApplication").get();
        }
        return context;
    }


}
