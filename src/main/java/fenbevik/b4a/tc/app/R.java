package fenbevik.b4a.tc.app;

public final class R {
	public static final class attr {
	}
	public static final class drawable {
		//aapt resouce value: 0x7f020000
		public static final int icon = 0x7f020000;
	}
}
