// Stand-in for Umeng share ShareAction: a plain stand-in; share() sends nothing and reports success to the listener at once.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private String text;
    private Object media;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        media = image;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        media = web;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    /** Nothing to share, no platform or a finishing activity is reported as an error. */
    public void share() {
        if (listener == null) return;
        listener.onStart(platform);
        if (platform == null || (text == null && media == null) || activity == null || activity.isFinishing()) {
            listener.onError(platform, new IllegalStateException("nothing to share, no platform or no activity"));
        } else {
            listener.onResult(platform);
        }
    }
}
