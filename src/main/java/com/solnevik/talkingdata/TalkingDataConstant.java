/*
 * Holds the event id strings for home, profile center, postcard and city-content actions. The
 * Javadoc on each constant gives its meaning.
 */
package com.solnevik.talkingdata;

/**
 * These values are the ids sent to the analytics service. Changing a value changes which event
 * gets recorded, while the Java names can be renamed freely.
 */
public final class TalkingDataConstant {
    /**
     * 首页创建记忆
     */
    public static final String HOME_CREATE_CARD="Shouye.愿望.CK";
    /**
     * 进入到个人中心
     */
    public static final String HOME_PROFILE_CLICK = "home_personal_center";

    /**
     * 首页卡片 item的点击量
     */
    public static final String HOME_CARD_ITEM_CLICK = "home_card";

    /**
     * 首页卡片分享点击量
     */
    public static final String HOME_SHARE_CLICK = "home_share";


    /**
     * 个人中心创建卡片
     */
    public static final String PROFILE_POST_CARD_CREATE_CLICK = "personal_center_postcard";

    /**
     * 记忆卡片保存
     */
    public static final String POST_CARD_SAVE_CLICK = "postcard_preservation";

    /**
     * 卡片分享
     */
    public static final String POST_CARD_SHARE_CLICK = "postcard_share";

    /**
     * 快捷添加内容
     */


    public static final String CITY_CREATE_CONTENT_CLICK = "content_establish_postcard";

    /**
     * 编辑内容
     */
    public static final String CITY_CONTENT_EDIT_CLICK = "city_content_edit";

    /**
     * cityCard点击
     */
    public static final String CITY_LIST_CARD_CLICK = "city_content";

    /**
     * cityCard分享点击量
     */
    public static final String CITY_SHARE_CLICK = "city_share";
}
