package com.solnevik.health.utils.helper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import com.solnevik.health.share2.UShareHolder;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Shares a page or a picture through the share service (UShareHolder).
 */
public final class ShareHelper {
    private ShareHelper() {
    }

    /** A web page, to WeChat friends, titled by the screen and described by subTitle. */
    public static void share(Activity activity, String url, String subTitle) {
        UShareHolder.getInstance().share(activity, SHARE_MEDIA.WEIXIN, String.valueOf(activity.getTitle()), subTitle, url, null, null);
    }

    /** A picture (the share card) and/or a link to one platform; text is the share's title. */
    public static void share(Context context, SHARE_MEDIA media, String url, Bitmap image, String text) {
        if (context instanceof Activity) {
            UShareHolder.getInstance().share((Activity) context, media, text, text, url, image, null);
        }
    }
}
