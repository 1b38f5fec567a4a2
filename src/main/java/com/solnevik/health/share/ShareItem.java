package com.solnevik.health.share;

import android.databinding.BindingAdapter;
import android.support.annotation.DrawableRes;
import android.view.View;
import android.widget.ImageView;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.solnevik.health.AppContextHolder;
import com.solnevik.health.R;

/**
 * 分享列表项
 */
public class ShareItem {

    public String title; // title
    @DrawableRes
    public int iconRes; // icon res
    public boolean selected; // is selected
    public SHARE_MEDIA media; // media type

    private ShareItem(String title, int iconRes, boolean selected, SHARE_MEDIA media) {
        this.title = title;
        this.iconRes = iconRes;
        this.selected = selected;
        this.media = media;
    }

    /**
     * Builds the entry for Sina Weibo, WeChat or WeChat Moments only; any other media returns
     * null, so callers must check. A null media throws NullPointerException at the switch.
     */
    public static ShareItem create(SHARE_MEDIA media, boolean defaultSelect) {

        switch (media) {
            case SINA:
                return new ShareItem(AppContextHolder.getContext().getString(R.string.share_sina_weibo)
                        , R.mipmap.ic_share_weibo, defaultSelect, media);

            case WEIXIN:
                return new ShareItem(AppContextHolder.getContext().getString(R.string.share_wechat)
                        , R.mipmap.ic_share_wechat, defaultSelect, media);

            case WEIXIN_CIRCLE:
                return new ShareItem(AppContextHolder.getContext().getString(R.string.share_pengyouquan)
                        , R.mipmap.ic_share_wechatpy, defaultSelect, media);
        }

        return null;
    }

    /**
     * Binding adapter for android:src that takes a resource id; views that are not ImageView are
     * left untouched.
     */
    @BindingAdapter("android:src")
    public static void setSrc(View view, @DrawableRes int srcId) {
        if (view instanceof ImageView) {
            ((ImageView) view).setImageResource(srcId);
        }
    }

}
