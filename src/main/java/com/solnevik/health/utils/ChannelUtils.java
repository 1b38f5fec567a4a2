/*
 * Reads the channel from the APK file once and caches it. An unreadable or empty channel is cached
 * as "", so the read is not retried, and callers then get the default they pass.
 */
package com.solnevik.health.utils;

import android.content.Context;
import android.text.TextUtils;

import com.solnevik.health.AppContextHolder;
import com.talletra.apk.reader.ChannelInfo;
import com.talletra.apk.reader.ChannelReader;

import java.io.File;

/**
 * The distribution channel written into the installed APK's signing block; read once.
 */
public final class ChannelUtils {
    private static final String DEFAULT_CHANNEL = "official";
    private static String channel;

    private ChannelUtils() {
    }

    public static String getChannel() {
        return getChannel(AppContextHolder.getContext(), DEFAULT_CHANNEL);
    }

    /**
     * synchronized so the first read happens only once even with concurrent callers. The default
     * is applied on each call and never cached, so different callers can pass different defaults.
     */
    public static synchronized String getChannel(Context context, String defaultChannel) {
        if (channel == null) {
            String apk = context == null ? null : context.getApplicationInfo().sourceDir;
            ChannelInfo info = apk == null ? null
                    : ChannelReader.readChannel(new File(apk));
            channel = info == null || TextUtils.isEmpty(info.getChannel()) ? "" : info.getChannel();
        }
        return channel.isEmpty() ? defaultChannel : channel;
    }
}
