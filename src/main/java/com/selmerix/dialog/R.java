package com.selmerix.dialog;

public final class R {
    public static final class anim {
        public static final int bottomview_anim_enter = 2130771980;
        public static final int bottomview_anim_exit = 2130771981;
        public static final int lib_dialog_leftview_anim_enter = 2130771988;
        public static final int lib_dialog_leftview_anim_exit = 2130771989;
        public static final int lib_dialog_rightview_anim_enter = 2130771990;
        public static final int lib_dialog_rightview_anim_exit = 2130771991;
        public static final int lib_dialog_topview_anim_enter = 2130771992;
        public static final int lib_dialog_topview_anim_exit = 2130771993;
    }

    public static final class color {
        public static final int dialog_color_cancel = 2131099848;
    }

    public static final class dimen {
        public static final int dialog_margin = 2131165316;
    }

    public static final class id {
        public static final int dialog_content = 2131296424;
        public static final int menu_item_icon = 2131296623;
        public static final int menu_item_title = 2131296624;
        public static final int menu_root = 2131296625;
        public static final int menu_title = 2131296626;
    }

    public static final class integer {
        public static final int dialog_top_and_bottom_bar_animal_duration = 2131361799;
    }

    public static final class layout {
        public static final int dialog_bottom_dialog_menu = 2131427405;
        public static final int dialog_bottom_dialog_menu_item = 2131427406;
        public static final int dialog_bottom_menu = 2131427407;
        public static final int dialog_bottom_menu_item = 2131427408;
        public static final int dialog_common_bottom = 2131427412;
        public static final int dialog_layout_common = 2131427413;
    }

    public static final class string {
        public static final int dialog_app_name = 2131689575;
        public static final int dialog_cancel = 2131689576;
    }

    public static final class style {
        public static final int DialogBottomAnim = 2131755201;
        public static final int DialogBottomViewThemeDefault = 2131755202;
        public static final int DialogBottomViewWhiteMask = 2131755203;
        public static final int DialogBottomViewWhiteWithDim = 2131755204;
        public static final int DialogGrayMenuLineStyle = 2131755205;
        public static final int DialogLeftAnim = 2131755206;
        public static final int DialogRightAnim = 2131755207;
        public static final int DialogTopAnim = 2131755208;
        public static final int DialogTranslucentDialog = 2131755209;
    }
}
