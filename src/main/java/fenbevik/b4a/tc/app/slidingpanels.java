package fenbevik.b4a.tc.app;

import anywheresoftware.b4a.BA;

/**
 * Code module that shows one panel of a set at a time and slides between them, wrapping round at
 * both ends.
 */
public class slidingpanels  { 
    private static slidingpanels mostCurrent = new slidingpanels();

    /**
     * A code module has no instance object to hand out, so this always throws.
     */
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

public anywheresoftware.b4a.keywords.Common __c = null;
// length of one slide in ms, set by _initialize
public static int _duration = 0;
public fenbevik.b4a.tc.app.main _main = null;
public fenbevik.b4a.tc.app.language _language = null;
public fenbevik.b4a.tc.app.charts _charts = null;
public static class _slidingdata{
public boolean IsInitialized;
public anywheresoftware.b4a.objects.PanelWrapper[] Panels;
public int currentPanel;
public int targetPanel;
public void Initialize() {
IsInitialized = true;
Panels = new anywheresoftware.b4a.objects.PanelWrapper[0];
currentPanel = 0;
targetPanel = 0;
}
}
public static String  _process_globals() throws Exception{
_duration = 0;
return "";
}
/**
 * Hides every panel; the first _changepanel slides one in.
 */
public static String  _initialize(BA _ba,fenbevik.b4a.tc.app.slidingpanels._slidingdata _sd,int _durationms) throws Exception{
int _i = 0;
_duration = _durationms;
for (_i = 0;_i <= _sd.Panels.length-1;_i++) {
_sd.Panels[_i].setVisible(anywheresoftware.b4a.keywords.Common.False);
}
return "";
}
/**
 * Slides the current panel out and the next (forward) or previous one in, wrapping round. Only the
 * incoming animation raises Animation1_AnimationEnd, so the end is reported once.
 */
public static String  _changepanel(BA _ba,fenbevik.b4a.tc.app.slidingpanels._slidingdata _sd,boolean _forward) throws Exception{
int _count = 0;
int _next = 0;
int _width = 0;
anywheresoftware.b4a.objects.AnimationWrapper _ain = null;
anywheresoftware.b4a.objects.AnimationWrapper _aout = null;
_count = _sd.Panels.length;
if (_forward) { 
_next = ((_sd.currentPanel+1) % _count+_count) % _count;
_width = _sd.Panels[_next].getWidth();
 }else {
_next = ((_sd.currentPanel-1) % _count+_count) % _count;
_width = -_sd.Panels[_next].getWidth();
 };
_ain = new anywheresoftware.b4a.objects.AnimationWrapper();
_ain.InitializeTranslate(_ba,"Animation1",(float) (_width),(float) (0),(float) (0),(float) (0));
_ain.setDuration((long) (_duration));
_sd.Panels[_next].setLeft((int) (0));
_sd.Panels[_next].setVisible(anywheresoftware.b4a.keywords.Common.True);
if (_sd.currentPanel>=0 && _sd.currentPanel<_count && _sd.currentPanel!=_next) { 
_aout = new anywheresoftware.b4a.objects.AnimationWrapper();
_aout.InitializeTranslate(_ba,"",(float) (0),(float) (0),(float) (-_width),(float) (0));
_aout.setDuration((long) (_duration));
_aout.Start((android.view.View)(_sd.Panels[_sd.currentPanel].getObject()));
 };
_ain.Start((android.view.View)(_sd.Panels[_next].getObject()));
_sd.currentPanel = _next;
return "";
}
/**
 * Leaves only the panel that currentPanel names visible; the caller may have changed it during the
 * slide.
 */
public static String  _animationend(BA _ba,fenbevik.b4a.tc.app.slidingpanels._slidingdata _sd) throws Exception{
int _i = 0;
for (_i = 0;_i <= _sd.Panels.length-1;_i++) {
_sd.Panels[_i].setVisible(_i==_sd.currentPanel);
}
return "";
}
}
