package com.cyrilix.resources;

public final class Resources {

	public static final class Anim {
		/** Resource location: 2130968582 */
		public static final int fade_in;
		/** Resource location: 2130968583 */
		public static final int fade_in_from_top;
		/** Resource location: 2130968584 */
		public static final int fade_out;
		/** Resource location: 2130968585 */
		public static final int fade_out_from_top;
		static {
			fade_in = 2130968582;
			fade_in_from_top = 2130968583;
			fade_out = 2130968584;
			fade_out_from_top = 2130968585;
		}
	}

	public static final class Drawable {
		/** Resource location: 2130837593 */
		public static final int ic_action_remove;
		/** Resource location: 2130837616 */
		public static final int selectable_button_dark;
		/** Resource location: 2130837617 */
		public static final int selectable_button_light;
		static {
			ic_action_remove = 2130837593;
			selectable_button_dark = 2130837616;
			selectable_button_light = 2130837617;
		}
	}

	public static final class Id {
		/** Resource location: 2131427447 */
		public static final int dar_close;
		/** Resource location: 2131427445 */
		public static final int dar_container;
		/** Resource location: 2131427446 */
		public static final int dar_rate_element;
		static {
			dar_close = 2131427447;
			dar_container = 2131427445;
			dar_rate_element = 2131427446;
		}
	}

	public static final class Layout {
		/** Resource location: 2130903068 */
		public static final int app_rate;
		static {
			app_rate = 2130903068;
		}
	}

	public static final class Strings {
		/** Resource location: 2131099698 */
		public static final int dra_rate_app;
		/** Resource location: 2131099700 */
		public static final int rate_content = 2131099700;
		/** Resource location: 2131099702 */
		public static final int rate_later = 2131099702;
		/** Resource location: 2131099701 */
		public static final int rate_ok = 2131099701;
		/** Resource location: 2131099699 */
		public static final int rate_title = 2131099699;
		static {
			dra_rate_app = 2131099698;
		}
	}
}
