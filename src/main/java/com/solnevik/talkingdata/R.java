package com.solnevik.talkingdata;

public final class R {

    public static final class layout {

        public static final int umeng_socialize_oauth_dialog = 2131427528;

        public static final int umeng_socialize_share = 2131427529;

        public static final int upush_bar_image_notification = 2131427532;

        public static final int upush_notification = 2131427533;

        public static final int socialize_share_menu_item = 2131427525;
    }

    public static final class id {

        public static final int webView = 2131296932;

        public static final int umeng_socialize_share_edittext = 2131296907;

        public static final int umeng_socialize_follow = 2131296904;

        public static final int umeng_socialize_share_word_num = 2131296909;

        public static final int umeng_title = 2131296911;

        public static final int umeng_socialize_follow_check = 2131296905;

        public static final int root = 2131296754;

        public static final int notification_title = 2131296663;

        public static final int notification_text = 2131296662;

        public static final int notification_bar_image = 2131296657;

        public static final int notification_large_icon1 = 2131296658;

        public static final int notification_large_icon2 = 2131296659;

        public static final int umeng_socialize_share_bottom_area = 2131296906;

        public static final int progress_bar_parent = 2131296728;

        public static final int umeng_socialize_share_titlebar = 2131296908;

        public static final int socialize_text_view = 2131296813;

        public static final int umeng_del = 2131296900;

        public static final int umeng_image_edge = 2131296901;

        public static final int umeng_share_btn = 2131296902;

        public static final int umeng_share_icon = 2131296903;

        public static final int umeng_socialize_titlebar = 2131296910;

        public static final int socialize_image_view = 2131296812;

        public static final int umeng_web_title = 2131296912;

        public static final int umeng_back = 2131296899;

        public static final int upush_notification1 = 2131296916;

        public static final int upush_notification2 = 2131296917;
    }

    public static final class drawable {

        public static final int umeng_socialize_edit_bg = 2131231011;

        public static final int umeng_socialize_menu_default = 2131231014;

        public static final int umeng_socialize_copyurl = 2131231009;

        public static final int umeng_socialize_share_web = 2131231020;

        public static final int umeng_socialize_more = 2131231015;

        public static final int umeng_socialize_sina = 2131231021;

        public static final int umeng_socialize_wechat = 2131231022;

        public static final int umeng_socialize_wxcircle = 2131231023;

        public static final int umeng_socialize_btn_bg = 2131231007;

        public static final int umeng_socialize_back_icon = 2131231006;

        public static final int umeng_socialize_copy = 2131231008;

        public static final int umeng_socialize_fav = 2131231012;

        public static final int umeng_socialize_share_video = 2131231019;

        public static final int umeng_socialize_qzone = 2131231017;

        public static final int umeng_socialize_delete = 2131231010;

        public static final int umeng_socialize_qq = 2131231016;

        public static final int umeng_socialize_fbmessage = 2131231013;

        public static final int umeng_socialize_share_music = 2131231018;
    }

    public static final class style {

        public static final int Theme_UMDefault = 2131755384;

        public static final int umeng_socialize_popup_dialog = 2131755485;
    }

    public static final class string {

        public static final int umeng_socialize_sharetotwitter = 2131689816;

        public static final int umeng_socialize_sharetorenren = 2131689813;

        public static final int app_name = 2131689517;

        public static final int umeng_socialize_sharetodouban = 2131689811;

        public static final int umeng_socialize_sharetolinkin = 2131689812;
        public static final int umeng_socialize_sharetosina = 2131689814;

        public static final int umeng_socialize_sharetotencent = 2131689815;
        public static final int ushare_auth_cancel = 2131689834;

        public static final int ushare_network_unavailable = 2131689835;

        public static final int ushare_platform_unsupport = 2131689837;

        public static final int ushare_platform_not_install = 2131689836;

        public static final int ushare_share_fail = 2131689839;

        public static final int ushare_platform_weixin = 2131689838;
        public static final int messenger_send_button_text = 2131689668;
    }
}
