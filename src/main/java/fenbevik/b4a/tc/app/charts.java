package fenbevik.b4a.tc.app;

import anywheresoftware.b4a.BA;

/**
 * Code module that draws line and bar charts on the Target panel of a data set: background, title,
 * the Y axis from YStart to YEnd with a labelled tick every YInterval, the X labels of the points
 * whose tick is shown, the data, and horizontal lines with a text.
 */
public class charts  { 
    private static charts mostCurrent = new charts();

    /**
     * A code module has no instance object to hand out, so this always throws.
     */
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public fenbevik.b4a.tc.app.main _main = null;
public fenbevik.b4a.tc.app.slidingpanels _slidingpanels = null;
public fenbevik.b4a.tc.app.language _language = null;
public static class _graph{
public boolean IsInitialized;
public String Title;
public String XAxis;
public String YAxis;
public float YStart;
public float YEnd;
public float YInterval;
public int AxisColor;
// the plot area in pixels and the canvas, set when the chart is drawn
public int Left;
public int Top;
public int Right;
public int Bottom;
public anywheresoftware.b4a.objects.CanvasWrapper Cvs;
public void Initialize() {
IsInitialized = true;
Title = "";
XAxis = "";
YAxis = "";
YStart = 0f;
YEnd = 0f;
YInterval = 0f;
AxisColor = 0;
Cvs = new anywheresoftware.b4a.objects.CanvasWrapper();
}
}
// one point of a line (one value) or of a bar (one value per bar colour)
public static class _point{
public String X;
public float[] YValues;
public boolean ShowTick;
}
public static class _linedata{
public boolean IsInitialized;
public anywheresoftware.b4a.objects.PanelWrapper Target;
public anywheresoftware.b4a.objects.collections.List LinesColors;
public anywheresoftware.b4a.objects.collections.List Points;
public void Initialize() {
IsInitialized = true;
Target = new anywheresoftware.b4a.objects.PanelWrapper();
LinesColors = new anywheresoftware.b4a.objects.collections.List();
LinesColors.Initialize();
Points = new anywheresoftware.b4a.objects.collections.List();
Points.Initialize();
}
}
public static class _bardata{
public boolean IsInitialized;
public anywheresoftware.b4a.objects.PanelWrapper Target;
public anywheresoftware.b4a.objects.collections.List BarsColors;
public anywheresoftware.b4a.objects.collections.List Points;
public int BarsWidth;
public boolean Stacked;
public void Initialize() {
IsInitialized = true;
Target = new anywheresoftware.b4a.objects.PanelWrapper();
BarsColors = new anywheresoftware.b4a.objects.collections.List();
BarsColors.Initialize();
Points = new anywheresoftware.b4a.objects.collections.List();
Points.Initialize();
BarsWidth = 0;
Stacked = false;
}
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _addlinecolor(BA _ba,fenbevik.b4a.tc.app.charts._linedata _ld,int _color) throws Exception{
_ld.LinesColors.Add((Object)(_color));
return "";
}
public static String  _addlinepoint(BA _ba,fenbevik.b4a.tc.app.charts._linedata _ld,String _x,float _y,boolean _showtick) throws Exception{
_addpoint(_ba,_ld.Points,_x,new float[]{_y},_showtick);
return "";
}
public static String  _addbarcolor(BA _ba,fenbevik.b4a.tc.app.charts._bardata _bd,int _color) throws Exception{
_bd.BarsColors.Add((Object)(_color));
return "";
}
public static String  _addbarpoint(BA _ba,fenbevik.b4a.tc.app.charts._bardata _bd,String _x,float[] _ys,boolean _showtick) throws Exception{
_addpoint(_ba,_bd.Points,_x,_ys,_showtick);
return "";
}
public static String  _addpoint(BA _ba,anywheresoftware.b4a.objects.collections.List _points,String _x,float[] _ys,boolean _showtick) throws Exception{
fenbevik.b4a.tc.app.charts._point _p = null;
_p = new fenbevik.b4a.tc.app.charts._point();
_p.X = _x;
_p.YValues = _ys;
_p.ShowTick = _showtick;
_points.Add((Object)(_p));
return "";
}
/**
 * Pixel row of the value y: YStart on the X axis, YEnd at the top of the plot area.
 */
public static float  _calcy(BA _ba,fenbevik.b4a.tc.app.charts._graph _g,double _y) throws Exception{
double _span = 0;
_span = _g.YEnd-_g.YStart;
if (_span==0) { 
_span = 1;};
return (float) (_g.Bottom-(_y-_g.YStart)/(double)_span*(_g.Bottom-_g.Top));
}
/**
 * Pixel column of point i of n: the X axis is cut into n equal slots and each point sits in the
 * middle of its slot.
 */
public static float  _calcx(BA _ba,fenbevik.b4a.tc.app.charts._graph _g,int _i,int _n) throws Exception{
return (float) (_g.Left+(_g.Right-_g.Left)/(double)anywheresoftware.b4a.keywords.Common.Max(1,_n)*(_i+0.5));
}
/**
 * Draws background, title, axes, Y ticks and the X labels whose tick is shown.
 */
public static String  _drawgraph(BA _ba,fenbevik.b4a.tc.app.charts._graph _g,anywheresoftware.b4a.objects.PanelWrapper _target,anywheresoftware.b4a.objects.collections.List _points,int _backcolor) throws Exception{
fenbevik.b4a.tc.app.charts._point _p = null;
float _v = 0f;
float _py = 0f;
int _i = 0;
float _textsize = 0f;
_g.Cvs.Initialize((android.view.View)(_target.getObject()));
_g.Cvs.DrawColor(_backcolor);
_textsize = (float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (11)));
_g.Left = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45));
_g.Top = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35));
_g.Right = (int) (_target.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)));
_g.Bottom = (int) (_target.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
_g.Cvs.DrawText(_g.Title,(float) (_target.getWidth()/(double)2),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (18))),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,(float) (_textsize*1.4),_g.AxisColor,"CENTER");
_g.Cvs.DrawText(_g.YAxis,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),(float) (_g.Top-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,_textsize,_g.AxisColor,"LEFT");
_g.Cvs.DrawText(_g.XAxis,(float) ((_g.Left+_g.Right)/(double)2),(float) (_target.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,_textsize,_g.AxisColor,"CENTER");
// with no interval (a span below 5) only both ends get a tick
_v = _g.YStart;
while (_v<=_g.YEnd+0.0001) {
_py = _calcy(_ba,_g,_v);
_g.Cvs.DrawLine((float) (_g.Left),_py,(float) (_g.Right),_py,anywheresoftware.b4a.keywords.Common.Colors.LightGray,(float) (1));
_g.Cvs.DrawLine((float) (_g.Left-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),_py,(float) (_g.Left),_py,_g.AxisColor,(float) (2));
_g.Cvs.DrawText(BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_v,(int) (2))),(float) (_g.Left-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6))),(float) (_py+_textsize/(double)3),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,_textsize,_g.AxisColor,"RIGHT");
if (_g.YInterval>0) { 
_v = (float) (_v+_g.YInterval);}
else if(_v<_g.YEnd) { 
_v = _g.YEnd;}
else {
break;};
}
;
_g.Cvs.DrawLine((float) (_g.Left),(float) (_g.Top),(float) (_g.Left),(float) (_g.Bottom),_g.AxisColor,(float) (2));
_g.Cvs.DrawLine((float) (_g.Left),(float) (_g.Bottom),(float) (_g.Right),(float) (_g.Bottom),_g.AxisColor,(float) (2));
for (_i = 0;_i <= _points.getSize()-1;_i++) {
_p = (fenbevik.b4a.tc.app.charts._point)(_points.Get(_i));
if (_p.ShowTick) { 
_g.Cvs.DrawText(_p.X,_calcx(_ba,_g,_i,_points.getSize()),(float) (_g.Bottom+_textsize*1.3),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,_textsize,_g.AxisColor,"CENTER");};
}
return "";
}
public static String  _drawlinechart(BA _ba,fenbevik.b4a.tc.app.charts._graph _g,fenbevik.b4a.tc.app.charts._linedata _ld,int _backcolor) throws Exception{
int _n = 0;
int _i = 0;
fenbevik.b4a.tc.app.charts._point _p = null;
fenbevik.b4a.tc.app.charts._point _prev = null;
_n = _ld.Points.getSize();
_drawgraph(_ba,_g,_ld.Target,_ld.Points,_backcolor);
for (_i = 1;_i <= _n-1;_i++) {
_prev = (fenbevik.b4a.tc.app.charts._point)(_ld.Points.Get((int) (_i-1)));
_p = (fenbevik.b4a.tc.app.charts._point)(_ld.Points.Get(_i));
_g.Cvs.DrawLine(_calcx(_ba,_g,(int) (_i-1),_n),_calcy(_ba,_g,_prev.YValues[0]),_calcx(_ba,_g,_i,_n),_calcy(_ba,_g,_p.YValues[0]),(int)(BA.ObjectToNumber(_ld.LinesColors.Get((int) (0)))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
}
_ld.Target.Invalidate();
return "";
}
public static String  _drawbarschart(BA _ba,fenbevik.b4a.tc.app.charts._graph _g,fenbevik.b4a.tc.app.charts._bardata _bd,int _backcolor) throws Exception{
int _n = 0;
int _i = 0;
int _k = 0;
float _x = 0f;
float _base = 0f;
float _top = 0f;
fenbevik.b4a.tc.app.charts._point _p = null;
anywheresoftware.b4a.objects.CanvasWrapper.RectWrapper _r = null;
_n = _bd.Points.getSize();
_drawgraph(_ba,_g,_bd.Target,_bd.Points,_backcolor);
_r = new anywheresoftware.b4a.objects.CanvasWrapper.RectWrapper();
for (_i = 0;_i <= _n-1;_i++) {
_p = (fenbevik.b4a.tc.app.charts._point)(_bd.Points.Get(_i));
_x = _calcx(_ba,_g,_i,_n);
_base = _g.YStart;
// stacked values start where the one before ended; the others all start on the X axis
for (_k = 0;_k <= _p.YValues.length-1;_k++) {
_top = _p.YValues[_k];
if (_bd.Stacked) { 
_top = (float) (_base+_p.YValues[_k]);};
_r.Initialize((int) (_x-_bd.BarsWidth/(double)2),(int) (_calcy(_ba,_g,_top)),(int) (_x+_bd.BarsWidth/(double)2),(int) (_calcy(_ba,_g,_base)));
_g.Cvs.DrawRect(_r,(int)(BA.ObjectToNumber(_bd.BarsColors.Get((int) (_k % _bd.BarsColors.getSize())))),anywheresoftware.b4a.keywords.Common.True,(float) (0));
if (_bd.Stacked) { 
_base = _top;};
}
}
_bd.Target.Invalidate();
return "";
}
/**
 * Draws a line across the plot at the value y, with the text above it at the left or right end.
 */
public static String  _drawhorizontalline(BA _ba,fenbevik.b4a.tc.app.charts._graph _g,double _y,int _color,int _strokewidth,String _text,String _align) throws Exception{
float _py = 0f;
_py = _calcy(_ba,_g,_y);
_g.Cvs.DrawLine((float) (_g.Left),_py,(float) (_g.Right),_py,_color,(float) (_strokewidth));
if ((_align).equals("RIGHT")) { 
_g.Cvs.DrawText(_text,(float) (_g.Right-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),(float) (_py-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (11))),_color,"RIGHT");}
else {
_g.Cvs.DrawText(_text,(float) (_g.Left+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),(float) (_py-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (11))),_color,"LEFT");};
return "";
}
public static String  _drawhorizontallinetextline(BA _ba,fenbevik.b4a.tc.app.charts._graph _g,fenbevik.b4a.tc.app.charts._linedata _ld,double _y,int _color,int _strokewidth,String _text,String _align) throws Exception{
_drawhorizontalline(_ba,_g,_y,_color,_strokewidth,_text,_align);
_ld.Target.Invalidate();
return "";
}
public static String  _drawhorizontallinetextbar(BA _ba,fenbevik.b4a.tc.app.charts._graph _g,fenbevik.b4a.tc.app.charts._bardata _bd,double _y,int _color,int _strokewidth,String _text,String _align) throws Exception{
_drawhorizontalline(_ba,_g,_y,_color,_strokewidth,_text,_align);
_bd.Target.Invalidate();
return "";
}
}
