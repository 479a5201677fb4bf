// Stand-in for the B4A runtime's LayoutBuilder: loads a layout from its data file in the assets
// (assets/<name>.json: each view's name, type, designer bounds in dip and, where given, event name,
// text, textSize, color, center, visible, image and items), binds each view to the module's field
// "_" + name, then runs the layout's designer script (LS_<name>) in the variant whose reference
// size fits the parent best.
package anywheresoftware.b4a.keywords;

import android.util.DisplayMetrics;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ProgressBarWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.TextViewWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Scanner;

public class LayoutBuilder {
	private static double scaleRate;
	private static double screenSize;
	/** The parent's size in dip and the chosen variant's reference size. */
	private static float parentDip, variantDip;

	public interface DesignerTextSizeMethod {
		void setTextSize(float size);

		float getTextSize();
	}

	public static class ViewWrapperAndAnchor {
		public final ViewWrapper<?> vw;

		public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
		}
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/** The screen's diagonal in inches. */
	public static double getScreenSize() {
		return screenSize;
	}

	/** Scales every view's bounds and text by 1 + rate * (parent size / reference size - 1). */
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		double s = 1 + scaleRate * (parentDip / variantDip - 1);
		for (ViewWrapperAndAnchor v : views.values()) {
			v.vw.setLeft((int) (v.vw.getLeft() * s));
			v.vw.setTop((int) (v.vw.getTop() * s));
			v.vw.setWidth((int) (v.vw.getWidth() * s));
			v.vw.setHeight((int) (v.vw.getHeight() * s));
			if (v.vw instanceof DesignerTextSizeMethod) {
				DesignerTextSizeMethod t = (DesignerTextSizeMethod) v.vw;
				t.setTextSize((float) (t.getTextSize() * s));
			}
		}
	}

	public static void loadLayout(String name, BA ba, ViewGroup parent) throws Exception {
		InputStream in = ba.context.getAssets().open(name + ".json");
		JSONArray list = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
		in.close();
		DisplayMetrics dm = ba.context.getResources().getDisplayMetrics();
		screenSize = Math.hypot(dm.widthPixels / dm.xdpi, dm.heightPixels / dm.ydpi);
		ViewGroup.LayoutParams plp = parent.getLayoutParams();
		int width = plp != null && plp.width > 0 ? plp.width : ba.vg.getWidth();
		int height = plp != null && plp.height > 0 ? plp.height : ba.vg.getHeight();
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		for (int i = 0; i < list.length(); i++) {
			JSONObject o = list.getJSONObject(i);
			String viewName = o.getString("name").toLowerCase(BA.cul);
			ViewWrapper<?> vw = newWrapper(o.getString("type"));
			vw.Initialize(ba, o.optString("event", viewName));
			parent.addView(vw.getObject(), new BALayout.LayoutParams(dip(o, "left"), dip(o, "top"), dip(o, "width"), dip(o, "height")));
			vw.setVisible(o.optBoolean("visible", true));
			if (o.has("color"))
				vw.setColor(android.graphics.Color.parseColor(o.getString("color")));
			if (vw instanceof TextViewWrapper) {
				((TextViewWrapper<?>) vw).setText(o.optString("text"));
				if (o.has("textSize"))
					((TextViewWrapper<?>) vw).setTextSize((float) o.getDouble("textSize"));
				if (o.optBoolean("center"))
					((TextViewWrapper<?>) vw).setGravity(Common.Gravity.CENTER);
			}
			if (o.has("image"))
				((ImageViewWrapper) vw).getObject().setImageResource(
						ba.context.getResources().getIdentifier(o.getString("image"), "drawable", ba.context.getPackageName()));
			JSONArray items = o.optJSONArray("items");
			for (int k = 0; items != null && k < items.length(); k++)
				((SpinnerWrapper) vw).Add(items.getString(k));
			try {
				Field f = ba.activity.getClass().getField("_" + viewName);
				f.set(ba.activity, vw);
			} catch (NoSuchFieldException e) {
				// a view that the code does not bind (it may still raise events)
			}
			views.put(viewName, new ViewWrapperAndAnchor(vw));
		}
		runScript(ba, name, views, width, height, dm.density);
	}

	private static int dip(JSONObject o, String key) {
		return (int) (o.optDouble(key, 0) * Common.Density);
	}

	private static ViewWrapper<?> newWrapper(String type) {
		switch (type) {
		case "Label":
			return new LabelWrapper();
		case "Button":
			return new ButtonWrapper();
		case "ImageView":
			return new ImageViewWrapper();
		case "ProgressBar":
			return new ProgressBarWrapper();
		case "Spinner":
			return new SpinnerWrapper();
		default:
			throw new IllegalArgumentException("Unknown view type: " + type);
		}
	}

	/** Runs the variant LS_WxH_1 with the parent's orientation whose aspect ratio is closest to the parent's. */
	private static void runScript(BA ba, String name, LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height, float density)
			throws Exception {
		Class<?> script = Class.forName(ba.packageName + ".designerscripts.LS_" + name.toLowerCase(BA.cul));
		Method best = null;
		double bestScore = Double.MAX_VALUE;
		for (Method m : script.getMethods()) {
			String[] size = m.getName().split("_");
			if (size.length != 3 || !size[0].equals("LS"))
				continue;
			String[] wh = size[1].split("x");
			float w = Float.parseFloat(wh[0]), h = Float.parseFloat(wh[1]);
			double score = Math.abs(w / h - (double) width / height) + ((w > h) == (width > height) ? 0 : 100);
			if (score < bestScore) {
				bestScore = score;
				best = m;
				variantDip = w + h;
			}
		}
		parentDip = (width + height) / density;
		best.invoke(null, views, width, height, density);
	}
}
