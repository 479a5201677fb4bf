/*
 * Lays out a header label, an image and two buttons, btnleft and btnright, in two layout variants,
 * after scaling all views. Label and image bounds come from fractions of the width and height. The
 * buttons keep their scaled size and are only moved: their bottom edges sit at 99% of the height,
 * with btnleft near the left edge and btnright's right edge near the right edge. Only the 480x320
 * image height depends on the screen-size test.
 */
package fenbevik.b4a.tc.app.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_desk {

public static void LS_320x480_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// scaleAll must run first, because the button placement below reads getHeight and getWidth. Those
// reads therefore see the sizes after scaling.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("label2").vw.setLeft((int)(0.0d * width));
views.get("label2").vw.setWidth((int)((0.6d * width) - (0.0d * width)));
views.get("label2").vw.setTop((int)(0.0d * height));
views.get("label2").vw.setHeight((int)((0.12d * height) - (0.0d * height)));
views.get("imageview1").vw.setLeft((int)(0.83d * width));
views.get("imageview1").vw.setWidth((int)((0.95d * width) - (0.83d * width)));
views.get("imageview1").vw.setTop((int)(0.03d * height));
views.get("imageview1").vw.setHeight((int)((0.1d * height) - (0.03d * height)));
views.get("btnleft").vw.setLeft((int)(0.02d * width));
// Top is chosen so that the bottom edge lands at 99% of the height. A 50-pixel button at height
// 480 gets 475.2 - 50 = 425.2, which truncates to 425.
views.get("btnleft").vw.setTop((int)((0.99d * height) - views.get("btnleft").vw.getHeight()));
// The right edge is held at 96% of the width. A 60-pixel button at width 320 gets left = 307.2 -
// 60 = 247.2, so 247.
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
// With a value above 6.0 the image ends at 16% of the height instead of 20%. At height 320 that
// makes it 35 pixels tall (51.2 - 16) rather than 48 (64 - 16).
if (LayoutBuilder.getScreenSize() > 6.0)
{
views.get("imageview1").vw.setLeft((int)(0.87d * width));
views.get("imageview1").vw.setWidth((int)((0.95d * width) - (0.87d * width)));
views.get("imageview1").vw.setTop((int)(0.05d * height));
views.get("imageview1").vw.setHeight((int)((0.16d * height) - (0.05d * height)));
}
else
{
views.get("imageview1").vw.setLeft((int)(0.87d * width));
views.get("imageview1").vw.setWidth((int)((0.95d * width) - (0.87d * width)));
views.get("imageview1").vw.setTop((int)(0.05d * height));
views.get("imageview1").vw.setHeight((int)((0.2d * height) - (0.05d * height)));
}
views.get("btnleft").vw.setLeft((int)(0.02d * width));
views.get("btnleft").vw.setTop((int)((0.99d * height) - views.get("btnleft").vw.getHeight()));
// In this variant the right edge sits at 98% of the width rather than 96%.
views.get("btnright").vw.setLeft((int)((0.98d * width) - views.get("btnright").vw.getWidth()));
views.get("btnright").vw.setTop((int)((0.99d * height) - views.get("btnright").vw.getHeight()));
;
}
}
