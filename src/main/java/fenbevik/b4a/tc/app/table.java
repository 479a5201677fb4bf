package fenbevik.b4a.tc.app;

import anywheresoftware.b4a.BA;

/**
 * Class module showing rows of texts under a header row. The header is a row of labels and the rows
 * are labels in a scroll view. Rows and columns count from 0, and the header is no row. A tap on a
 * cell raises <EventName>_CellClick(col, row) on the callback, a tap on the header
 * <EventName>_HeaderClick(col).
 */
public class table {
public BA ba;
public anywheresoftware.b4a.keywords.Common __c = null;
public Object _callback = null;
public String _event = "";
public int _numberofcolumns = 0;
public int _headercolor = 0;
public int _headerfontcolor = 0;
public int _fontcolor = 0;
public int _cellcolor1 = 0;
public int _cellcolor2 = 0;
public float _fontsize = 0f;
public int _rowheight = 0;
public int _columnwidth = 0;
public String[] _headervalues = null;
// one String[] per row
public anywheresoftware.b4a.objects.collections.List _data = null;
public anywheresoftware.b4a.objects.PanelWrapper _header = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
public String  _initialize(BA _ba,Object _vcallback,String _veventname,int _vnumberofcolumns) throws Exception{
ba = new BA(_ba,this,"fenbevik.b4a.tc.app.table");
_callback = _vcallback;
_event = _veventname;
_numberofcolumns = _vnumberofcolumns;
_headercolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (70),(int) (140));
_headerfontcolor = anywheresoftware.b4a.keywords.Common.Colors.White;
_fontcolor = anywheresoftware.b4a.keywords.Common.Colors.Black;
_cellcolor1 = anywheresoftware.b4a.keywords.Common.Colors.White;
_cellcolor2 = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (225),(int) (235),(int) (250));
_fontsize = (float) (14);
_rowheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (26));
_headervalues = new String[_numberofcolumns];
java.util.Arrays.fill(_headervalues,"");
_data = new anywheresoftware.b4a.objects.collections.List();
_data.Initialize();
_header = new anywheresoftware.b4a.objects.PanelWrapper();
_header.Initialize(ba,"");
_sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_sv.Initialize(ba,(int) (0),"");
return "";
}
/**
 * The header takes the first row height of the given area and the scroll view the rest.
 */
public String  _addtoactivity(anywheresoftware.b4a.objects.ActivityWrapper _activity,int _left,int _top,int _width,int _height) throws Exception{
_columnwidth = (int) (_width/(double)_numberofcolumns);
_activity.AddView((android.view.View)(_header.getObject()),_left,_top,_width,_rowheight);
_activity.AddView((android.view.View)(_sv.getObject()),_left,(int) (_top+_rowheight),_width,(int) (_height-_rowheight));
_setheader(_headervalues);
_rebuild();
return "";
}
public String  _setheader(String[] _values) throws Exception{
int _col = 0;
anywheresoftware.b4a.objects.LabelWrapper _l = null;
_headervalues = _values;
_header.RemoveAllViews();
for (_col = 0;_col <= _numberofcolumns-1;_col++) {
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.Initialize(ba,"Header");
_l.setTag((Object)(_col));
_l.setText(BA.ObjectToCharSequence(_values[_col]));
_l.setColor(_headercolor);
_l.setTextColor(_headerfontcolor);
_l.setTextSize(_fontsize);
_l.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_l.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_header.AddView((android.view.View)(_l.getObject()),(int) (_col*_columnwidth),(int) (0),_columnwidth,_rowheight);
}
return "";
}
public String  _addrow(String[] _values) throws Exception{
_data.Add((Object)(_values));
_makerow((int) (_data.getSize()-1));
_sv.getPanel().setHeight((int) (_data.getSize()*_rowheight));
return "";
}
/**
 * Adds the labels of one row; the label of (col, row) is view row * columns + col of the panel.
 */
public String  _makerow(int _row) throws Exception{
int _col = 0;
String[] _values = null;
anywheresoftware.b4a.objects.LabelWrapper _l = null;
_values = (String[])(_data.Get(_row));
for (_col = 0;_col <= _numberofcolumns-1;_col++) {
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.Initialize(ba,"Cell");
_l.setTag((Object)(new int[]{_col,_row}));
_l.setText(BA.ObjectToCharSequence(_values[_col]));
if (_row % 2==0) { 
_l.setColor(_cellcolor1);}
else {
_l.setColor(_cellcolor2);};
_l.setTextColor(_fontcolor);
_l.setTextSize(_fontsize);
_l.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_sv.getPanel().AddView((android.view.View)(_l.getObject()),(int) (_col*_columnwidth),(int) (_row*_rowheight),_columnwidth,_rowheight);
}
return "";
}
public String  _rebuild() throws Exception{
int _row = 0;
_sv.getPanel().RemoveAllViews();
for (_row = 0;_row <= _data.getSize()-1;_row++) {
_makerow(_row);
}
_sv.getPanel().setHeight((int) (_data.getSize()*_rowheight));
return "";
}
public String  _setvalue(int _col,int _row,String _value) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _l = null;
((String[])(_data.Get(_row)))[_col] = _value;
_l = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_sv.getPanel().GetView((int) (_row*_numberofcolumns+_col)).getObject()));
_l.setText(BA.ObjectToCharSequence(_value));
return "";
}
public String  _removerow(int _row) throws Exception{
_data.RemoveAt(_row);
_rebuild();
return "";
}
public String  _clearall() throws Exception{
_data.Clear();
_rebuild();
return "";
}
public String  _jumptorow(int _row) throws Exception{
_sv.setScrollPosition((int) (_row*_rowheight));
return "";
}
public String  _cell_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _l = null;
int[] _cr = null;
_l = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_cr = (int[])(_l.getTag());
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,_callback,_event+"_CellClick",(Object)(_cr[0]),(Object)(_cr[1]));
return "";
}
public String  _header_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _l = null;
_l = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_callback,_event+"_HeaderClick",_l.getTag());
return "";
}
/**
 * Replaces the rows with the lines of the file; with headersExist the first line is the header.
 * Short lines are padded with empty cells.
 */
public String  _loadtablefromcsv(String _dir,String _filename,boolean _headersexist,String _separator) throws Exception{
String[] _lines = null;
String[] _fields = null;
String[] _values = null;
int _i = 0;
boolean _first = false;
_lines = anywheresoftware.b4a.keywords.Common.File.ReadString(_dir,_filename).split("\r?\n");
_data.Clear();
_first = _headersexist;
for (_i = 0;_i <= _lines.length-1;_i++) {
if (_lines[_i].length()>0) { 
_fields = _lines[_i].split(java.util.regex.Pattern.quote(_separator),-1);
_values = new String[_numberofcolumns];
java.util.Arrays.fill(_values,"");
System.arraycopy(_fields,0,_values,0,Math.min(_fields.length,_numberofcolumns));
if (_first) { 
_setheader(_values);
_first = false;}
else {
_data.Add((Object)(_values));};
 };
}
_rebuild();
return "";
}
/**
 * Writes the header line and one line per row, the cells joined by the separator.
 */
public String  _savetabletocsv(String _dir,String _filename,String _separator) throws Exception{
StringBuilder _sb = null;
int _row = 0;
_sb = new StringBuilder();
_sb.append(String.join(_separator,_headervalues)).append(anywheresoftware.b4a.keywords.Common.CRLF);
for (_row = 0;_row <= _data.getSize()-1;_row++) {
_sb.append(String.join(_separator,(String[])(_data.Get(_row)))).append(anywheresoftware.b4a.keywords.Common.CRLF);
}
anywheresoftware.b4a.keywords.Common.File.WriteString(_dir,_filename,_sb.toString());
return "";
}
}
