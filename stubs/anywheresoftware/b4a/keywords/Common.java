// Stand-in for the B4A runtime's keywords (Common): written for this app from its callers, each
// keyword doing its real work on Android.
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.Charset;
import java.text.NumberFormat;
import java.util.Locale;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static final String CRLF = "\r\n";
	public static float Density = 1;
	public static final anywheresoftware.b4a.objects.streams.File File = new anywheresoftware.b4a.objects.streams.File();

	public static class Colors {
		public static final int Black = 0xFF000000, White = 0xFFFFFFFF, Red = 0xFFFF0000, Green = 0xFF00FF00,
				Gray = 0xFF888888, LightGray = 0xFFCCCCCC;

		public static int ARGB(int alpha, int r, int g, int b) {
			return (alpha << 24) | (r << 16) | (g << 8) | b;
		}

		public static int RGB(int r, int g, int b) {
			return ARGB(255, r, g, b);
		}
	}

	public static class Gravity {
		public static final int BOTTOM = android.view.Gravity.BOTTOM, CENTER = android.view.Gravity.CENTER;
	}

	public static class Typeface {
		public static final android.graphics.Typeface DEFAULT = android.graphics.Typeface.DEFAULT,
				DEFAULT_BOLD = android.graphics.Typeface.DEFAULT_BOLD;
	}

	public static class DialogResponse {
		public static final int POSITIVE = -1, CANCEL = -3, NEGATIVE = -2;
	}

	public static class Bit {
		public static int And(int a, int b) {
			return a & b;
		}

		public static int Or(int a, int b) {
			return a | b;
		}

		public static int ShiftLeft(int n, int shift) {
			return n << shift;
		}
	}

	public static class Application {
		public static String getLabelName() {
			return BA.applicationContext.getApplicationInfo().loadLabel(BA.applicationContext.getPackageManager()).toString();
		}

		public static String getVersionName() {
			try {
				return BA.applicationContext.getPackageManager().getPackageInfo(BA.applicationContext.getPackageName(), 0).versionName;
			} catch (PackageManager.NameNotFoundException e) {
				return "";
			}
		}
	}

	public static double Abs(double d) {
		return Math.abs(d);
	}

	public static double Max(double a, double b) {
		return Math.max(a, b);
	}

	public static double Sqrt(double d) {
		return Math.sqrt(d);
	}

	public static long Round(double d) {
		return Math.round(d);
	}

	/** Rounds half up to the given number of decimals. */
	public static double Round2(double d, int decimals) {
		return new BigDecimal(Double.toString(d)).setScale(decimals, RoundingMode.HALF_UP).doubleValue();
	}

	public static boolean IsNumber(String s) {
		try {
			Double.parseDouble(s);
			return true;
		} catch (RuntimeException e) {
			return false;
		}
	}

	public static String NumberFormat2(double number, int minimumIntegers, int maximumFractions, int minimumFractions, boolean groupingUsed) {
		NumberFormat f = NumberFormat.getInstance(Locale.US);
		f.setMinimumIntegerDigits(minimumIntegers);
		f.setMaximumFractionDigits(maximumFractions);
		f.setMinimumFractionDigits(minimumFractions);
		f.setGroupingUsed(groupingUsed);
		return f.format(number);
	}

	public static String BytesToString(byte[] data, int start, int length, String charset) {
		return new String(data, start, length, Charset.forName(charset.equalsIgnoreCase("UTF8") ? "UTF-8" : charset));
	}

	public static char Chr(int code) {
		return (char) code;
	}

	public static void Log(String text) {
		android.util.Log.i("B4A", text);
	}

	public static void DoEvents() {
		Msgbox.runDueMessages();
	}

	public static int DipToCurrent(int dip) {
		return (int) (dip * Density);
	}

	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getWidth() * percent / 100);
	}

	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getHeight() * percent / 100);
	}

	public static LayoutValues GetDeviceLayoutValues(BA ba) {
		DisplayMetrics dm = ba.context.getResources().getDisplayMetrics();
		LayoutValues lv = new LayoutValues();
		lv.Width = dm.widthPixels;
		lv.Height = dm.heightPixels;
		lv.Scale = dm.density;
		return lv;
	}

	public static Object Sender(BA ba) {
		return BA.getSender();
	}

	public static Object CallSubNew2(BA ba, Object component, String sub, Object argument) {
		return BA.callSub(component, sub, argument);
	}

	public static Object CallSubNew3(BA ba, Object component, String sub, Object argument1, Object argument2) {
		return BA.callSub(component, sub, argument1, argument2);
	}

	/** A modal message box with up to three buttons; returns the DialogResponse of the one pressed. */
	public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel, String negative, Bitmap icon, BA ba) {
		int[] result = {DialogResponse.CANCEL};
		// The icon argument is never used, so no bitmap appears beside the title, unlike B4A,
		// where a non-null Icon passed to Msgbox2 is drawn near the title of the box.
		AlertDialog.Builder b = new AlertDialog.Builder(ba.context).setMessage(message).setTitle(title);
		Msgbox.setButtons(b, positive, cancel, negative, result);
		return Msgbox.showAndWait(b.create(), result);
	}

	/** A modal list; returns the index chosen, or DialogResponse.CANCEL. */
	public static int InputList(anywheresoftware.b4a.objects.collections.List items, CharSequence title, int checkedItem, BA ba) {
		final int[] result = {DialogResponse.CANCEL};
		CharSequence[] texts = new CharSequence[items.getSize()];
		for (int i = 0; i < texts.length; i++)
			texts[i] = String.valueOf(items.Get(i));
		// The checkedItem argument is ignored and the items are shown as a plain list, whereas in
		// B4A it is the index of the item preselected when the list opens, or -1 for none.
		AlertDialog.Builder b = new AlertDialog.Builder(ba.context).setTitle(title);
		b.setItems(texts, new android.content.DialogInterface.OnClickListener() {
			public void onClick(android.content.DialogInterface dialog, int which) {
				result[0] = which;
			}
		});
		return Msgbox.showAndWait(b.create(), result);
	}
}
