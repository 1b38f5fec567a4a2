package com.selmerix.http;

import android.content.Context;
import android.text.TextUtils;

import com.selmerix.util.ToastUtils;

import java.io.IOException;

import retrofit2.HttpException;

/**
 * Tells the user why a request failed.
 */
public final class OkHttpWrapper {
    static final String NETWORK_ERROR = "网络不给力，请稍后重试";

    private OkHttpWrapper() {
    }

    /** Shows the server's message for a refused request, a network hint otherwise; no context, no toast. */
    public static void toastError(Context context, Throwable e) {
        if (context == null) {
            return;
        }
        String msg = e instanceof ApiException ? e.getMessage() : null;
        if (e instanceof IOException || e instanceof HttpException || TextUtils.isEmpty(msg)) {
            msg = NETWORK_ERROR;
        }
        ToastUtils.show(context, msg);
    }
}
