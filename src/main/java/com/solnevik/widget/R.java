package com.solnevik.widget;

public final class R {
    public static final class anim {
        public static final int libutil_bottomview_anim_enter = 2130771994;
        public static final int libutil_bottomview_anim_exit = 2130771995;
    }
    public static final class array {
        public static final int g_default_loading_fg = 2130903041;
    }
    public static final class attr {
        public static final int circle_border_color = 2130968674;
        public static final int circle_border_overlay = 2130968675;
        public static final int circle_border_width = 2130968676;
        public static final int circle_fill_color = 2130968677;
        public static final int el_duration = 2130968746;
        public static final int el_expanded = 2130968747;
        public static final int el_parallax = 2130968748;
        public static final int gAutoRun = 2130968784;
        public static final int gBackgroundColor = 2130968785;
        public static final int gBackgroundLineSize = 2130968786;
        public static final int gForegroundColor = 2130968787;
        public static final int gForegroundLineSize = 2130968788;
        public static final int gLoadingStyle = 2130968789;
        public static final int gProgressFloat = 2130968790;
        public static final int gProgressStyle = 2130968791;
        public static final int gradient = 2130968794;
        public static final int indicatorColor = 2130968814;
        public static final int indicatorEndColor = 2130968815;
        public static final int indicatorHeight = 2130968816;
        public static final int indicatorStartColor = 2130968820;
        public static final int indicatorWidth = 2130968824;
        public static final int riv_border_color = 2130968972;
        public static final int riv_border_width = 2130968973;
        public static final int riv_corner_radius = 2130968974;
        public static final int riv_corner_radius_bottom_left = 2130968975;
        public static final int riv_corner_radius_bottom_right = 2130968976;
        public static final int riv_corner_radius_top_left = 2130968977;
        public static final int riv_corner_radius_top_right = 2130968978;
        public static final int riv_mutate_background = 2130968979;
        public static final int riv_oval = 2130968980;
        public static final int riv_tile_mode = 2130968981;
        public static final int riv_tile_mode_x = 2130968982;
        public static final int riv_tile_mode_y = 2130968983;
    }
    public static final class color {
        public static final int widget_list_empty_color = 2131100093;
        public static final int widget_top_divider_color = 2131100094;
    }
    public static final class dimen {
        public static final int g_loading_maxSize = 2131165347;
        public static final int g_loading_minSize = 2131165348;
    }
    public static final class drawable {
        public static final int widget_loading_anim = 2131231033;
        public static final int widget_loading_icon = 2131231034;
        public static final int widget_loading_logo = 2131231035;
        public static final int widget_pic_empty = 2131231036;
        public static final int widget_pic_empty_network = 2131231037;
    }
    public static final class id {
        public static final int cacheBitmapDirtyKey = 2131296355;
        public static final int cacheBitmapKey = 2131296356;
        public static final int circle = 2131296374;
        public static final int clamp = 2131296377;
        public static final int layout_error = 2131296579;
        public static final int line = 2131296585;
        public static final int mirror = 2131296631;
        public static final int repeat = 2131296741;
        public static final int widget_animProgress = 2131296934;
        public static final int widget_img_error_layout = 2131296935;
        public static final int widget_top_divider = 2131296936;
        public static final int widget_tv_error_layout = 2131296937;
    }
    public static final class layout {
        public static final int widget_view_error_layout = 2131427538;
    }
    public static final class string {
        public static final int define_roundedimageview = 2131689543;
        public static final int library_roundedimageview_author = 2131689643;
        public static final int library_roundedimageview_authorWebsite = 2131689644;
        public static final int library_roundedimageview_isOpenSource = 2131689645;
        public static final int library_roundedimageview_libraryDescription = 2131689646;
        public static final int library_roundedimageview_libraryName = 2131689647;
        public static final int library_roundedimageview_libraryVersion = 2131689648;
        public static final int library_roundedimageview_libraryWebsite = 2131689649;
        public static final int library_roundedimageview_licenseId = 2131689650;
        public static final int library_roundedimageview_repositoryLink = 2131689651;
        public static final int search_app_name = 2131689760;
        public static final int widget_app_name = 2131689840;
        public static final int widget_error_view_load_error_click_to_refresh = 2131689841;
        public static final int widget_error_view_loading = 2131689842;
        public static final int widget_list_empty = 2131689843;
        public static final int widget_network_disconnected_tips = 2131689844;
    }
    public static final class style {
        public static final int LibUtilBottomToTopAnim = 2131755216;
    }
    public static final class styleable {
        public static final int[] ExpandableLayout = {
            0x10100c4, 0x7f0400aa, 0x7f0400ab, 0x7f0400ac
        };
        public static final int ExpandableLayout_android_orientation = 0;
        public static final int ExpandableLayout_el_duration = 1;
        public static final int ExpandableLayout_el_expanded = 2;
        public static final int ExpandableLayout_el_parallax = 3;
        public static final int[] FinalCircleImageView = { 0x7f040062, 0x7f040063, 0x7f040064, 0x7f040065 };
        public static final int FinalCircleImageView_circle_border_color = 0;
        public static final int FinalCircleImageView_circle_border_overlay = 1;
        public static final int FinalCircleImageView_circle_border_width = 2;
        public static final int FinalCircleImageView_circle_fill_color = 3;
        public static final int[] Loading = { 0x7f0400d0, 0x7f0400d1, 0x7f0400d2, 0x7f0400d3, 0x7f0400d4, 0x7f0400d6, 0x7f0400d7 };
        public static final int Loading_gAutoRun = 0;
        public static final int Loading_gBackgroundColor = 1;
        public static final int Loading_gBackgroundLineSize = 2;
        public static final int Loading_gForegroundColor = 3;
        public static final int Loading_gForegroundLineSize = 4;
        public static final int Loading_gProgressFloat = 5;
        public static final int Loading_gProgressStyle = 6;
        public static final int[] MainTabLayout = { 0x7f0400da, 0x7f0400ee, 0x7f0400ef, 0x7f0400f0, 0x7f0400f4, 0x7f0400f8 };
        public static final int MainTabLayout_gradient = 0;
        public static final int MainTabLayout_indicatorColor = 1;
        public static final int MainTabLayout_indicatorEndColor = 2;
        public static final int MainTabLayout_indicatorHeight = 3;
        public static final int MainTabLayout_indicatorStartColor = 4;
        public static final int MainTabLayout_indicatorWidth = 5;
        public static final int[] RoundedImageView = {
            0x101011d, 0x7f04018c, 0x7f04018d, 0x7f04018e, 0x7f04018f, 0x7f040190,
            0x7f040191, 0x7f040192, 0x7f040193, 0x7f040194, 0x7f040195, 0x7f040196,
            0x7f040197
        };
        public static final int RoundedImageView_android_scaleType = 0;
        public static final int RoundedImageView_riv_border_color = 1;
        public static final int RoundedImageView_riv_border_width = 2;
        public static final int RoundedImageView_riv_corner_radius = 3;
        public static final int RoundedImageView_riv_corner_radius_bottom_left = 4;
        public static final int RoundedImageView_riv_corner_radius_bottom_right = 5;
        public static final int RoundedImageView_riv_corner_radius_top_left = 6;
        public static final int RoundedImageView_riv_corner_radius_top_right = 7;
        public static final int RoundedImageView_riv_mutate_background = 8;
        public static final int RoundedImageView_riv_oval = 9;
        public static final int RoundedImageView_riv_tile_mode = 10;
        public static final int RoundedImageView_riv_tile_mode_x = 11;
        public static final int RoundedImageView_riv_tile_mode_y = 12;
    }
}
