package com.jalbeno;

/** @noinspection ALL */
public final class R {
	public static final class animator {
		public static final int scale_with_alpha = 2130837505;
	}

	public static final class attr {
		public static final int banner_layout = 2130968630;
		public static final int delay_time = 2130968729;
		public static final int enableIndicatorSwitch = 2130968750;
		public static final int fill_mode = 2130968772;
		public static final int indicatorBorderWidth = 2130968813;
		public static final int indicatorColor = 2130968814;
		public static final int indicatorRadius = 2130968817;
		public static final int indicatorSelectColor = 2130968818;
		public static final int indicatorSpace = 2130968819;
		public static final int indicatorTextColor = 2130968822;
		public static final int indicator_limit = 2130968825;
		public static final int indicator_view_visible = 2130968826;
		public static final int is_auto_play = 2130968830;
		public static final int scroll_time = 2130968990;
		public static final int scrollable = 2130968991;
	}

	public static final class id {
		public static final int bannerContainer = 2131296325;
		public static final int bannerViewPager = 2131296326;
		public static final int circleIndicatorView = 2131296376;
		public static final int letter = 2131296584;
		public static final int none = 2131296652;
		public static final int number = 2131296664;
	}

	public static final class layout {
		public static final int banner = 2131427386;
	}

	public static final class string {
		public static final int app_name = 2131689517;
	}

	public static final class styleable {
		public static final int[] Banner = new int[]{2130968630, 2130968729, 2130968825, 2130968826, 2130968830, 2130968990, 2130968991};
		public static final int Banner_banner_layout = 0;
		public static final int Banner_delay_time = 1;
		public static final int Banner_indicator_limit = 2;
		public static final int Banner_indicator_view_visible = 3;
		public static final int Banner_is_auto_play = 4;
		public static final int Banner_scroll_time = 5;
		public static final int Banner_scrollable = 6;
		public static final int[] CircleIndicatorView = new int[]{2130968750, 2130968772, 2130968813, 2130968814, 2130968817, 2130968818, 2130968819, 2130968822};
		public static final int CircleIndicatorView_enableIndicatorSwitch = 0;
		public static final int CircleIndicatorView_fill_mode = 1;
		public static final int CircleIndicatorView_indicatorBorderWidth = 2;
		public static final int CircleIndicatorView_indicatorColor = 3;
		public static final int CircleIndicatorView_indicatorRadius = 4;
		public static final int CircleIndicatorView_indicatorSelectColor = 5;
		public static final int CircleIndicatorView_indicatorSpace = 6;
		public static final int CircleIndicatorView_indicatorTextColor = 7;
	}
}
