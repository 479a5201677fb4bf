/*
 * Places the same four views as the desk layouts, with bottom-anchored buttons that keep their
 * scaled size. The image here is wider, starting at 65% of the width in 320x480 and 67% in
 * 480x320. No branch tests the screen size, so each variant has exactly one set of bounds.
 */
package fenbevik.b4a.tc.app.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_deskhoba {

public static void LS_320x480_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// Scaling comes first so that the button placement below reads the scaled heights and widths.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("label2").vw.setLeft((int)(0.0d * width));
views.get("label2").vw.setWidth((int)((0.6d * width) - (0.0d * width)));
views.get("label2").vw.setTop((int)(0.0d * height));
views.get("label2").vw.setHeight((int)((0.12d * height) - (0.0d * height)));
views.get("imageview1").vw.setLeft((int)(0.65d * width));
// The image width is 30% of the width. At width 320 that is 304 - 208 = 96 pixels.
views.get("imageview1").vw.setWidth((int)((0.95d * width) - (0.65d * width)));
views.get("imageview1").vw.setTop((int)(0.03d * height));
views.get("imageview1").vw.setHeight((int)((0.1d * height) - (0.03d * height)));
views.get("btnleft").vw.setLeft((int)(0.02d * width));
// The top is derived from the button's current height, so its bottom edge stays at 99% of the
// height whatever size scaling produced.
views.get("btnleft").vw.setTop((int)((0.99d * height) - views.get("btnleft").vw.getHeight()));
views.get("btnright").vw.setLeft((int)((0.96d * width) - views.get("btnright").vw.getWidth()));
views.get("btnright").vw.setTop((int)((0.99d * height) - views.get("btnright").vw.getHeight()));
;
}
public static void LS_480x320_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("label2").vw.setLeft((int)(0.0d * width));
views.get("label2").vw.setWidth((int)((0.4d * width) - (0.0d * width)));
views.get("label2").vw.setTop((int)(0.01d * height));
views.get("label2").vw.setHeight((int)((0.21d * height) - (0.01d * height)));
views.get("imageview1").vw.setLeft((int)(0.67d * width));
// At width 480 the image is 432 - 321.6 = 110.4 wide, which truncates to 110.
views.get("imageview1").vw.setWidth((int)((0.9d * width) - (0.67d * width)));
views.get("imageview1").vw.setTop((int)(0.05d * height));
views.get("imageview1").vw.setHeight((int)((0.16d * height) - (0.05d * height)));
views.get("btnleft").vw.setLeft((int)(0.02d * width));
views.get("btnleft").vw.setTop((int)((0.99d * height) - views.get("btnleft").vw.getHeight()));
// The right edge sits at 98% of the width. A 60-pixel button at width 480 gets left = 470.4 - 60 =
// 410.4, so 410.
views.get("btnright").vw.setLeft((int)((0.98d * width) - views.get("btnright").vw.getWidth()));
views.get("btnright").vw.setTop((int)((0.99d * height) - views.get("btnright").vw.getHeight()));
;
}
}
