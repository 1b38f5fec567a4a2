package com.selmerix.util;

import android.content.Context;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Short toasts; safe to call from any thread and with a null context or empty text (then nothing is shown).
 */
public class ToastUtils {

    public static void show(Context context, @StringRes int resId) {
        if (context != null) show(context, context.getText(resId));
    }

    public static void show(Context context, CharSequence text) {
        if (context == null || TextUtils.isEmpty(text)) return;
        final Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        UiThreadUtils.runOnUiThread(() -> Toast.makeText(app, text, Toast.LENGTH_SHORT).show());
    }
}
