/*
 * Positions a label and a text view for two variants of one layout, and chooses the text view's
 * font size. Both methods scale all views at rate 0.3 and set label3 and txtlog from fractions of
 * the width and height. They then set a text size of 80 when getScreenSize() is above 6 and 42
 * otherwise, so a value of exactly 6 gets 42.
 */
package fenbevik.b4a.tc.app.designerscripts;

public class LS_1{
/**
 * For 320x480, label3 gets left 32, width (int)(288 - 32) = 256, top 72 and height 72. txtlog
 * spans 5% to 95% of the width (left 16, width 288) and 40% to 65% of the height (top 192, height
 * 120).
 */
public static void LS_320x480_1(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, 
		int width, int height, float scale) {
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		(views.get("label3").vw).setLeft((int)(0.1d * width));
		(views.get("label3").vw).setWidth((int)((0.9d * width) - (0.1d * width)));
		(views.get("label3").vw).setTop((int)(0.15d * height));
		(views.get("label3").vw).setHeight((int)((0.3d * height) - (0.15d * height)));
		(views.get("txtlog").vw).setLeft((int)(0.05d * width));
		(views.get("txtlog").vw).setWidth((int)((0.95d * width) - (0.05d * width)));
		(views.get("txtlog").vw).setTop((int)(0.4d * height));
		(views.get("txtlog").vw).setHeight((int)((0.65d * height) - (0.4d * height)));
		// The cast needs txtlog's view to implement DesignerTextSizeMethod; otherwise a
		// ClassCastException is thrown after the positions have already been set.
		if(anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()>6) {
			((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("txtlog").vw).setTextSize(80.0f);
		}else {
			((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("txtlog").vw).setTextSize(42.0f);
		}
		
	}
/**
 * Same two views, with label3 narrowed to 25% to 75% of the width and txtlog moved down to 45% to
 * 75% of the height.
 */
public static void LS_480x320_1(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, 
		int width, int height, float scale) {
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		(views.get("label3").vw).setLeft((int)(0.25d * width));
		(views.get("label3").vw).setWidth((int)((0.75d * width) - (0.25d * width)));
		(views.get("label3").vw).setTop((int)(0.22d * height));
		(views.get("label3").vw).setHeight((int)((0.42d * height) - (0.22d * height)));
		(views.get("txtlog").vw).setLeft((int)(0.1d * width));
		(views.get("txtlog").vw).setWidth((int)((0.9d * width) - (0.1d * width)));
		(views.get("txtlog").vw).setTop((int)(0.45d * height));
		(views.get("txtlog").vw).setHeight((int)((0.75d * height) - (0.45d * height)));
		if(anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()>6) {
			((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("txtlog").vw).setTextSize(80.0f);
		}else {
			((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("txtlog").vw).setTextSize(42.0f);
		}
		
	}

}
