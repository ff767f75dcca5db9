package androidx.cardview;

public final class R {

	public static final class attr {

		public static final int cardBackgroundColor = 2130968730;
		public static final int cardCornerRadius = 2130968731;
		public static final int cardElevation = 2130968732;
		public static final int cardMaxElevation = 2130968734;
		public static final int cardPreventCornerOverlap = 2130968735;
		public static final int cardUseCompatPadding = 2130968736;
		public static final int cardViewStyle = 2130968737;
		public static final int contentPadding = 2130968896;
		public static final int contentPaddingBottom = 2130968897;
		public static final int contentPaddingLeft = 2130968899;
		public static final int contentPaddingRight = 2130968900;
		public static final int contentPaddingTop = 2130968902;

		private attr() {}
	}

	public static final class color {

		public static final int cardview_dark_background = 2131099692;
		public static final int cardview_light_background = 2131099693;
		public static final int cardview_shadow_end_color = 2131099694;
		public static final int cardview_shadow_start_color = 2131099695;

		private color() {}
	}

	public static final class dimen {

		public static final int cardview_compat_inset_shadow = 2131165266;
		public static final int cardview_default_elevation = 2131165267;
		public static final int cardview_default_radius = 2131165268;

		private dimen() {}
	}

	public static final class style {

		public static final int Base_CardView = 2131820560;
		public static final int CardView = 2131820831;
		public static final int CardView_Dark = 2131820832;
		public static final int CardView_Light = 2131820833;

		private style() {}
	}

	public static final class styleable {

		public static final int CardView[] = { 0x101013f, 0x1010140, 0x7f04009a, 0x7f04009b, 0x7f04009c, 0x7f04009e, 0x7f04009f, 0x7f0400a0, 0x7f040140, 0x7f040141, 0x7f040143, 0x7f040144, 0x7f040146
		};
		public static final int CardView_android_minHeight = 1;
		public static final int CardView_android_minWidth = 0;
		public static final int CardView_cardBackgroundColor = 2;
		public static final int CardView_cardCornerRadius = 3;
		public static final int CardView_cardElevation = 4;
		public static final int CardView_cardMaxElevation = 5;
		public static final int CardView_cardPreventCornerOverlap = 6;
		public static final int CardView_cardUseCompatPadding = 7;
		public static final int CardView_contentPadding = 8;
		public static final int CardView_contentPaddingBottom = 9;
		public static final int CardView_contentPaddingLeft = 10;
		public static final int CardView_contentPaddingRight = 11;
		public static final int CardView_contentPaddingTop = 12;

		private styleable() {}
	}

	private R() {}

}
