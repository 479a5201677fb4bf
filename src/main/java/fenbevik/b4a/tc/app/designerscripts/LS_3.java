/*
 * Positions three views, label14, label15 and btnplusminus, in two layout variants: one method for
 * 320x480 and one for 480x320. Each method first scales every view, then overwrites the bounds of
 * these three views as fractions of the width and height passed in. Each method picks one of two
 * coordinate sets, depending on whether LayoutBuilder's screen-size value is above 6.0.
 */
package fenbevik.b4a.tc.app.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_3 {

/**
 * The map must hold the keys label14, label15 and btnplusminus. get returns null for a missing
 * key, and the .vw access that follows would then throw a NullPointerException.
 */
public static void LS_320x480_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// The rate is set before scaleAll so that the automatic scaling of all views uses it. The explicit
// bounds set below then replace whatever scaleAll gave these three views.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// A value above 6.0 gives shorter labels and a button that starts farther right. At width 320 the
// button's left edge is 0.8*320 = 256 here, against 0.75*320 = 240 in the other branch.
if (LayoutBuilder.getScreenSize() > 6.0)
{
views.get("label14").vw.setLeft((int)(0.1d * width));
// Width is the right fraction minus the left fraction, cast to int once after subtracting. At
// width 320 this is 153.6 - 32 = 121.6, which truncates to 121.
views.get("label14").vw.setWidth((int)((0.48d * width) - (0.1d * width)));
views.get("label14").vw.setTop((int)(0.13d * height));
views.get("label14").vw.setHeight((int)((0.18d * height) - (0.13d * height)));
views.get("label15").vw.setLeft((int)(0.52d * width));
views.get("label15").vw.setWidth((int)((0.9d * width) - (0.52d * width)));
views.get("label15").vw.setTop((int)(0.13d * height));
views.get("label15").vw.setHeight((int)((0.18d * height) - (0.13d * height)));
views.get("btnplusminus").vw.setLeft((int)(0.8d * width));
views.get("btnplusminus").vw.setWidth((int)((0.9d * width) - (0.8d * width)));
views.get("btnplusminus").vw.setTop((int)(0.212d * height));
views.get("btnplusminus").vw.setHeight((int)((0.252d * height) - (0.212d * height)));
}
else
{
views.get("label14").vw.setLeft((int)(0.1d * width));
views.get("label14").vw.setWidth((int)((0.48d * width) - (0.1d * width)));
views.get("label14").vw.setTop((int)(0.13d * height));
views.get("label14").vw.setHeight((int)((0.2d * height) - (0.13d * height)));
views.get("label15").vw.setLeft((int)(0.52d * width));
views.get("label15").vw.setWidth((int)((0.9d * width) - (0.52d * width)));
views.get("label15").vw.setTop((int)(0.13d * height));
views.get("label15").vw.setHeight((int)((0.2d * height) - (0.13d * height)));
views.get("btnplusminus").vw.setLeft((int)(0.75d * width));
views.get("btnplusminus").vw.setWidth((int)((0.9d * width) - (0.75d * width)));
views.get("btnplusminus").vw.setTop((int)(0.212d * height));
views.get("btnplusminus").vw.setHeight((int)((0.275d * height) - (0.212d * height)));
}
;
}
public static void LS_480x320_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// In this variant the two labels sit one above the other, both spanning 74% to 99% of the width.
// The button sits to their left, between 64% and 70% of the width.
if (LayoutBuilder.getScreenSize() > 6.0)
{
views.get("label14").vw.setLeft((int)(0.74d * width));
views.get("label14").vw.setWidth((int)((0.99d * width) - (0.74d * width)));
views.get("label14").vw.setTop((int)(0.25d * height));
views.get("label14").vw.setHeight((int)((0.33d * height) - (0.25d * height)));
views.get("label15").vw.setLeft((int)(0.74d * width));
views.get("label15").vw.setWidth((int)((0.99d * width) - (0.74d * width)));
views.get("label15").vw.setTop((int)(0.36d * height));
views.get("label15").vw.setHeight((int)((0.43d * height) - (0.36d * height)));
views.get("btnplusminus").vw.setLeft((int)(0.64d * width));
views.get("btnplusminus").vw.setWidth((int)((0.7d * width) - (0.64d * width)));
views.get("btnplusminus").vw.setTop((int)(0.205d * height));
views.get("btnplusminus").vw.setHeight((int)((0.265d * height) - (0.205d * height)));
}
else
{
views.get("label14").vw.setLeft((int)(0.74d * width));
views.get("label14").vw.setWidth((int)((0.99d * width) - (0.74d * width)));
views.get("label14").vw.setTop((int)(0.33d * height));
views.get("label14").vw.setHeight((int)((0.43d * height) - (0.33d * height)));
views.get("label15").vw.setLeft((int)(0.74d * width));
views.get("label15").vw.setWidth((int)((0.99d * width) - (0.74d * width)));
views.get("label15").vw.setTop((int)(0.46d * height));
views.get("label15").vw.setHeight((int)((0.56d * height) - (0.46d * height)));
views.get("btnplusminus").vw.setLeft((int)(0.64d * width));
// The button is wider here, ending at 72% of the width. At width 480 that is 345.6 - 307.2 = 38.4,
// so 38 pixels.
views.get("btnplusminus").vw.setWidth((int)((0.72d * width) - (0.64d * width)));
views.get("btnplusminus").vw.setTop((int)(0.215d * height));
views.get("btnplusminus").vw.setHeight((int)((0.32d * height) - (0.215d * height)));
}
;
}
}
