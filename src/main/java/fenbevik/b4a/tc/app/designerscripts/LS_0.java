/*
 * Places seven views (mnuconnect, open, save, datas, limit, speech1 and progressbar1) for two
 * variants of one layout, using the current width and height in pixels. Each method first scales
 * all views at rate 0.3. It then sets left, top, width and height as fractions of the screen, so
 * these setters decide the final geometry. Every key looked up must be in the map, or get returns
 * null and the call throws a NullPointerException. The scale argument is not read.
 */
package fenbevik.b4a.tc.app.designerscripts;

/**
 * Holds only static methods, each of which changes the views in the passed map in place, looked up
 * by lower-case view name.
 */
public class LS_0{
/**
 * Portrait variant with one column of buttons from 10% to 90% of the width. For a width of 480,
 * left is 48 and width is (int)(432 - 48) = 384. Rows are 10% of the height tall with 2% gaps,
 * starting at 20%. The progress bar spans 30% to 70% of the width and 92% to 95% of the height.
 */
public static void LS_320x480_1(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, 
		int width, int height, float scale) {
		// The rate is set before the scaleAll call below runs.
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		// Scaling comes first so that the placements after it override the scaled positions and
		// sizes.
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		(views.get("mnuconnect").vw).setLeft((int)(0.1d * width));
		(views.get("mnuconnect").vw).setWidth((int)((0.9d * width) - (0.1d * width)));
		(views.get("mnuconnect").vw).setTop((int)(0.2d * height));
		(views.get("mnuconnect").vw).setHeight((int)((0.3d * height) - (0.2d * height)));
		(views.get("open").vw).setLeft((int)(0.1d * width));
		(views.get("open").vw).setWidth((int)((0.9d * width) - (0.1d * width)));
		(views.get("open").vw).setTop((int)(0.32d * height));
		(views.get("open").vw).setHeight((int)((0.42d * height) - (0.32d * height)));
		(views.get("save").vw).setLeft((int)(0.1d * width));
		(views.get("save").vw).setWidth((int)((0.9d * width) - (0.1d * width)));
		(views.get("save").vw).setTop((int)(0.44d * height));
		(views.get("save").vw).setHeight((int)((0.54d * height) - (0.44d * height)));
		(views.get("datas").vw).setLeft((int)(0.1d * width));
		(views.get("datas").vw).setWidth((int)((0.9d * width) - (0.1d * width)));
		(views.get("datas").vw).setTop((int)(0.56d * height));
		(views.get("datas").vw).setHeight((int)((0.66d * height) - (0.56d * height)));
		(views.get("limit").vw).setLeft((int)(0.1d * width));
		(views.get("limit").vw).setWidth((int)((0.9d * width) - (0.1d * width)));
		(views.get("limit").vw).setTop((int)(0.68d * height));
		(views.get("limit").vw).setHeight((int)((0.78d * height) - (0.68d * height)));
		(views.get("speech1").vw).setLeft((int)(0.1d * width));
		(views.get("speech1").vw).setWidth((int)((0.9d * width) - (0.1d * width)));
		(views.get("speech1").vw).setTop((int)(0.8d * height));
		(views.get("speech1").vw).setHeight((int)((0.9d * height) - (0.8d * height)));
		(views.get("progressbar1").vw).setLeft((int)(0.3d * width));
		(views.get("progressbar1").vw).setWidth((int)((0.7d * width) - (0.3d * width)));
		(views.get("progressbar1").vw).setTop((int)(0.92d * height));
		(views.get("progressbar1").vw).setHeight((int)((0.95d * height) - (0.92d * height)));
		
		
	}
/**
 * Places the buttons in two columns, from 10% to 45% and from 55% to 90% of the width, in three
 * rows 16% of the height tall with 2% gaps starting at 27%, with the progress bar at 82% to 90%.
 * For 480x320 both columns are 168 wide (48 to 216 and 264 to 432), and the first row has top 86
 * and height (int)(137.6 - 86.4) = 51. Width is cast from the difference of the unrounded edges,
 * so for a width of 477 the left edge is 47 and the width is (int)381.6 = 381, ending at 428
 * rather than (int)429.3 = 429.
 */
public static void LS_480x320_1(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, 
		int width, int height, float scale) {
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		(views.get("mnuconnect").vw).setLeft((int)(0.1d * width));
		(views.get("mnuconnect").vw).setWidth((int)((0.45d * width) - (0.1d * width)));
		(views.get("mnuconnect").vw).setTop((int)(0.27d * height));
		(views.get("mnuconnect").vw).setHeight((int)((0.43d * height) - (0.27d * height)));
		(views.get("speech1").vw).setLeft((int)(0.55d * width));
		(views.get("speech1").vw).setWidth((int)((0.9d * width) - (0.55d * width)));
		(views.get("speech1").vw).setTop((int)(0.27d * height));
		(views.get("speech1").vw).setHeight((int)((0.43d * height) - (0.27d * height)));
		(views.get("open").vw).setLeft((int)(0.1d * width));
		(views.get("open").vw).setWidth((int)((0.45d * width) - (0.1d * width)));
		(views.get("open").vw).setTop((int)(0.45d * height));
		(views.get("open").vw).setHeight((int)((0.61d * height) - (0.45d * height)));
		(views.get("save").vw).setLeft((int)(0.55d * width));
		(views.get("save").vw).setWidth((int)((0.9d * width) - (0.55d * width)));
		(views.get("save").vw).setTop((int)(0.45d * height));
		(views.get("save").vw).setHeight((int)((0.61d * height) - (0.45d * height)));
		(views.get("datas").vw).setLeft((int)(0.1d * width));
		(views.get("datas").vw).setWidth((int)((0.45d * width) - (0.1d * width)));
		(views.get("datas").vw).setTop((int)(0.63d * height));
		(views.get("datas").vw).setHeight((int)((0.79d * height) - (0.63d * height)));
		(views.get("limit").vw).setLeft((int)(0.55d * width));
		(views.get("limit").vw).setWidth((int)((0.9d * width) - (0.55d * width)));
		(views.get("limit").vw).setTop((int)(0.63d * height));
		(views.get("limit").vw).setHeight((int)((0.79d * height) - (0.63d * height)));
		(views.get("progressbar1").vw).setLeft((int)(0.3d * width));
		(views.get("progressbar1").vw).setWidth((int)((0.7d * width) - (0.3d * width)));
		(views.get("progressbar1").vw).setTop((int)(0.82d * height));
		(views.get("progressbar1").vw).setHeight((int)((0.9d * height) - (0.82d * height)));
		
		
	}

}
