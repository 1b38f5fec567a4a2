// Stand-in for the pince ushare wrapper's ShareManager: builds the Umeng share and reports its result to the listener and the ShareConfig.
package com.pince.ushare.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareManager {
    private final Context context;
    private final ShareConfig config;

    public ShareManager(Context context, ShareConfig config) {
        this.context = context;
        this.config = config;
    }

    /** Shares url as a link when given (image as its thumbnail), else the image, with text; listener may be null. */
    public void share(Activity activity, SHARE_MEDIA media, String title, String text, String url, Bitmap image, UMShareListener listener) {
        ShareAction action = new ShareAction(activity).setPlatform(media).withText(text);
        if (url != null) {
            UMWeb web = new UMWeb(url);
            web.setTitle(title);
            web.setDescription(text);
            if (image != null) web.setThumb(new UMImage(context, image));
            action.withMedia(web);
        } else if (image != null) {
            action.withMedia(new UMImage(context, image));
        }
        action.setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA m) {
                if (listener != null) listener.onStart(m);
            }

            @Override
            public void onResult(SHARE_MEDIA m) {
                report("onResult");
                if (listener != null) listener.onResult(m);
            }

            @Override
            public void onError(SHARE_MEDIA m, Throwable t) {
                report("onError");
                if (listener != null) listener.onError(m, t);
            }

            @Override
            public void onCancel(SHARE_MEDIA m) {
                report("onCancel");
                if (listener != null) listener.onCancel(m);
            }
        }).share();
    }

    private void report(String methodName) {
        if (config != null) config.onShareResult(methodName);
    }
}
