/*
 * Runs a measuring app's main screen: it receives text readings over a Bluetooth serial link,
 * parses each value and unit, lists them in a table with running statistics, and draws them as a
 * line or bar chart on one of four sliding panels. The Android lifecycle callbacks at the top
 * create a process-wide BA and, once the layout has a size, a per-instance BA; they then raise
 * named events such as activity_create, activity_resume and activity_pause, which BA maps to the
 * underscore-prefixed static methods further down. In live mode _astreams_newdata turns each chunk
 * into one value through _tc_main and _calculate_stat. In memory-read mode (_tc_read) chunks
 * collect in _read_text until _timer2_tick splits them into _mem_value and _memdatashow replays
 * them through _tc_main. All state lives in static fields or on the instance reached through
 * mostCurrent, so the event methods assume mostCurrent is set and that _process_globals and
 * _globals have already run.
 */
package fenbevik.b4a.tc.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class main extends Activity implements B4AActivity{
	/**
	 * The instance that is between resume and pause. onCreate and onResume set it and onPause
	 * clears it. Every static event method below reaches views and activityBA through it, so those
	 * methods only work while it is non-null.
	 */
	public static main mostCurrent;
	/**
	 * Reset to false by each onCreate and set by WaitForLayout once the layout has a real width.
	 * While it is true, further polls stop, so afterFirstLayout runs once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has been raised. Its value reaches
	 * _activity_create as _firsttime, which decides whether the serial object, the timer and the
	 * statistics are set up from scratch.
	 */
	static boolean isFirst = true;
    /**
     * Guard for initializeProcessGlobals; once true, later creations keep the static objects and
     * values built the first time.
     */
    private static boolean processGlobalsRun = false;
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing. A later onCreate finishes it if
     * it is still alive, so two instances do not stay around together.
     */
    public static WeakReference<Activity> previousOne;
	BALayout layout;
	/**
	 * Process-wide BA. It is built with the application context on the first onCreate and reused
	 * by every later instance, so static objects that depend on it survive recreation.
	 */
	public static BA processBA;
    /**
     * Per-instance BA bound to this layout. It stays null until afterFirstLayout runs, and
     * onResume relies on that null to tell the first resume apart from later ones.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled through addMenuItem while activity_create runs; onCreateOptionsMenu turns each entry
     * into an Android menu item.
     */
    ArrayList<B4AMenuItem> menuItems;

    /**
     * The create event itself is deferred: this method only prepares the BAs and the root layout,
     * and the real work waits in WaitForLayout until the layout has a size.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // First creation in the process: the BA is bound to the application context so it outlives
        // this activity, the event subs of this class are loaded, and the layout scale is taken
        // from the screen density (for example 2.0 on a 320 dpi screen).
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "fenbevik.b4a.tc.app", "fenbevik.b4a.tc.app.main");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
            // A later creation: an older instance kept in previousOne is finished, unless it is
            // this same object.
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
                p.finish();
            }
        }
        // The process counts as paused until afterFirstLayout has raised activity_create and
        // activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the shared link to the old activity BA so nothing targets the previous views
        // before the new BA exists.
        processBA.sharedProcessBA.activityBA = null;
		// A fresh root layout per instance; its size is unknown until Android has laid it out.
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The object wl is handed to the starter helper, and only when that call returns true is
        // the first 5 ms poll posted from here.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width. It stops early if the first
	 * layout was already handled or no instance is current, for example when the activity paused
	 * before it was laid out.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            // Width 0 means Android has not measured the layout yet, so the check is posted again
            // instead of running afterFirstLayout with a size of zero.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// The measured size is written into the layout params so the root keeps these pixel
			// dimensions; the percentage helpers used in _activity_create then work from a fixed
			// size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Order matters here: the activity BA and wrapper come first, then process globals, instance
	 * globals, activity_create, and finally the resume event. Each later step uses what the
	 * earlier ones built.
	 */
	private void afterFirstLayout() {
        // While this instance waited for its layout, a newer instance may have become current; in
        // that case this one does nothing.
        if (this != mostCurrent)
			return;
        activityBA = new BA(this, layout, processBA, "fenbevik.b4a.tc.app", "fenbevik.b4a.tc.app.main");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // View ids restart from zero for each new layout.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Runs only when BA reports shell mode. It raises SHELL once per process and CREATE with
        // the BA objects, then rebinds the activity wrapper.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "fenbevik.b4a.tc.app.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals must exist before activity_create, which initializes and uses static
        // objects such as _tts1, _serial1 and _timer2 created in _process_globals.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        // isFirst is passed as _firsttime and cleared right after, so every later creation in the
        // same process gets false.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If onPause ran while activity_create was executing, mostCurrent is no longer this
		// instance; the resume event is then skipped here, and a later onResume raises it.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Asks Android to rebuild the options menu so the items added during activity_create show
        // up. The call is made by reflection and only on API 11 or newer.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Entries are appended in call order and duplicates are kept. _activity_create adds titles "1"
	 * and "2" twice, and each becomes a separate menu entry.
	 */
	@Override
	 public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Returns false when no items were added, so Android shows no menu. A hook that returns true
	 * takes over the menu completely.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists. If the action bar is missing, the reflection error is printed and the menu
            // is still built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
				Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
					getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
         if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
             return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with BA.cul and "_click" is appended when the item is
			// tapped. For example "mnuConnect" raises mnuconnect_click, which runs
			// _mnuconnect_click, and "btnLeft" runs _btnleft_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
    /**
     * Only the home button is handled here; it raises activity_actionbarhomeclick. Every other
     * item goes to its own click listener.
     */
    @Override
     public boolean onOptionsItemSelected(android.view.MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
        	processBA.raiseEvent(null, "activity_actionbarhomeclick");
        	return true;
        }
        else
            return super.onOptionsItemSelected(item); 
    }
    @Override
     public boolean onPrepareOptionsMenu(android.view.Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // The hook result is ignored; returning true keeps the menu shown.
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
        return true;
        
    } 
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }
    /**
     * The event is raised only when a matching sub exists, so activities without one pay no
     * dispatch cost.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
    	   processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Carries the lower-cased event name of one menu entry. The item title is passed along as the
	 * sender of the click event.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns this class; _activity_create passes it to the tables as the module that receives
     * their events.
     */
    public static Class<?> getObject() {
		return main.class;
	}
    /**
     * Cached results of subExists; null means the check has not run yet, so each lookup happens
     * once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * The hook goes first. Without an activity_keypress sub every key falls through to the default
	 * handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and newer, Back is consumed at once and the event is raised later from the
			// handler, so the handler's reply cannot change what this method returns.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are handled inline; a false result lets Android process the key as
				// usual.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * kc carries the key code for the delayed Back path; runDirectly is also called on its own for
	 * the inline path.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result (the sub returned no value) or true consumes the key. False on Back
			// finishes the activity, and false on any other key passes it on.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    /**
     * Same pattern as onKeyDown but for activity_keyup, and without the Back special case.
     */
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * setIntent makes later getIntent calls return the new intent instead of the one that started
	 * the activity.
	 */
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Ignored for an instance that never completed its create step (_activity is null) or that
        // is no longer current.
        if (_activity == null || this != mostCurrent)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // isFinishing is reported as UserClosed: true when the activity is closing, false when it
        // is only being hidden or recreated.
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // From here on the process counts as paused and no instance is current, so
        // isAnyActivityVisible returns false.
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance that is not finishing is remembered; the next onCreate then finishes it
        // if it is still alive.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Clears the reference so a destroyed instance is never finished a second time.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * On a later resume the event is posted to the handler instead of raised inline; the first
     * resume comes from afterFirstLayout.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly so a queued resume does not keep a closed activity in memory.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Skips the event if the activity was paused again, or replaced, before the posted
			// message ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Passes the result to BA first; the hook only receives the two codes, not the data intent.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals and creates new per-instance view wrappers for
	 * each activity instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * The two arrays are read with the same index, one event per permission. Each event carries
     * the name and whether that permission was granted.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // One event is raised per permission.
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            // Raised through the thread-safe path; the flag set to true makes BA post the event
            // instead of running it right away.
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    public static boolean isAnyActivityVisible() {
        return mostCurrent != null;
    }
    public static void initializeProcessGlobals() {
        // The flag is set before the calls, so a failing process-globals sub is not run again. The
        // exception is rethrown unchecked because this method declares none.
        if (!processGlobalsRun) {
            processGlobalsRun = true;
            try {
                _process_globals();
                slidingpanels._process_globals();
                language._process_globals();
                charts._process_globals();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.LabelWrapper _txtlog = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnspeak = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnrlanguages = null;
public anywheresoftware.b4a.phone.Phone _phone = null;
public anywheresoftware.b4a.objects.ButtonWrapper _speech1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnleft = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnright = null;
/**
 * Four panels, indexes 0 to 3, each loaded from a layout named after its index. Panel 2 holds both
 * tables and panel 3 holds the chart.
 */
public anywheresoftware.b4a.objects.PanelWrapper[] _panels = null;
public static anywheresoftware.b4a.objects.Timer _tmranimation = null;
/**
 * Panel index saved by _activity_pause. _activity_create sets _sd.currentPanel to one less than
 * this and then calls _changepanel(True), a forward step.
 */
public static int _currentpanelbeforepaused = 0;
public fenbevik.b4a.tc.app.slidingpanels._slidingdata _sd = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label14 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label15 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnplusminus = null;
/**
 * Finger position at ACTION_DOWN, compared on ACTION_UP to detect a swipe.
 */
public static float _startx = 0f;
public static float _starty = 0f;
public static int _slidingduration = 0;
/**
 * Text-to-speech engine. It is released and initialized again on each create, pause and resume,
 * and TTS1_Ready enables the views once it is ready.
 */
public static anywheresoftware.b4a.obejcts.TTS _tts1 = null;
public static anywheresoftware.b4a.objects.Serial _serial1 = null;
public static anywheresoftware.b4a.objects.streams.File.TextWriterWrapper _textwriter1 = null;
public static anywheresoftware.b4a.randomaccessfile.AsyncStreams _astreams = null;
public static anywheresoftware.b4a.objects.Timer _timer2 = null;
public static boolean _connected = false;
/**
 * True while stored data is being read from the device. New data is then collected in _read_text
 * instead of being parsed as a live reading.
 */
public static boolean _tc_read = false;
public static boolean _sendvalue_activ = false;
public static boolean _speech_active = false;
public fenbevik.b4a.tc.app.table _table2 = null;
public fenbevik.b4a.tc.app.table _table3 = null;
public static String _speechtext = "";
/**
 * Position of the unit text in the current reading, shared with the _spreche_ methods, which cut
 * the spoken number at this index.
 */
public static int _mu_pos = 0;
public static int _base_pos = 0;
public static int _komma_pos = 0;
public static int _doppelpkt_pos = 0;
public static int _anzahl_pos = 0;
/**
 * Number of stored values announced in the transfer header. 0 means it has not been read yet;
 * _timer2_tick sets it back to 0 after each transfer.
 */
public static int _maxanzahl = 0;
public static String _maxanzahlstr = "";
public static String _act_value = "";
public static String _anz_text = "";
/**
 * Last parsed value, already scaled to the stored unit (mm becomes ym times 1000, kOe becomes Oe
 * times 1000).
 */
public static double _statcurrentvalue = 0;
public static double _statabsvalue = 0;
public static double _onlinelimit = 0;
public static int _zaehler = 0;
public static int _progress_zaehler = 0;
public anywheresoftware.b4a.keywords.LayoutValues _lv = null;
public static int _screenwidth = 0;
public static int _screenheight = 0;
public static float _tabsizeratio = 0f;
public static String _limit_sign = "";
public static anywheresoftware.b4a.objects.AdminManager _android = null;
public static anywheresoftware.b4a.objects.Serial.BluetoothAdmin _admin = null;
public static int _connect_count = 0;
public static int _res = 0;
/**
 * Running statistics fed by _calculate_stat, once over the signed values and once over absolute
 * values. _reset_statistic sets the minimums to 65000 and everything else to 0.
 */
public static double _minimum = 0;
public static double _maximum = 0;
public static double _minimumabs = 0;
public static double _maximumabs = 0;
public static double _mean = 0;
public static double _dev = 0;
public static double _meanabs = 0;
public static double _sum = 0;
public static double _sum2 = 0;
public static double _sumabs = 0;
public static double _sum2abs = 0;
public static String _anz_min = "";
public static String _anz_max = "";
public static String _anz_mean = "";
public static String _anz_dev = "";
public anywheresoftware.b4a.agraham.dialogs.InputDialog _inp = null;
public anywheresoftware.b4a.agraham.dialogs.InputDialog.FileDialog _fd = null;
public anywheresoftware.b4a.objects.LabelWrapper _datas = null;
public anywheresoftware.b4a.objects.LabelWrapper _limit = null;
public static String _min_limit = "";
public static String _max_limit = "";
/**
 * Lower and upper limits as numbers. 0 means not set, and _tc_main only checks limits when both
 * are non-zero. _getlimitvalues loads them from MinLimit.txt and MaxLimit.txt.
 */
public static double _dbl_min_limit = 0;
public static double _dbl_max_limit = 0;
/**
 * Y range of the chart, computed by _scale_graphrange and copied into _g by _scale_diagram.
 */
public static double _graph_scalemin = 0;
public static double _graph_scalemax = 0;
public static boolean _bar_activ = false;
/**
 * Label spacing for the chart's X axis: a point gets a label when its index is a multiple of this
 * number.
 */
public static int _scale_number = 0;
public anywheresoftware.b4a.objects.LabelWrapper _mnuconnect = null;
public anywheresoftware.b4a.objects.LabelWrapper _open = null;
public anywheresoftware.b4a.objects.LabelWrapper _save = null;
public anywheresoftware.b4a.objects.ProgressBarWrapper _progressbar1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlline = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlbars = null;
public anywheresoftware.b4a.objects.PanelWrapper _p = null;
public fenbevik.b4a.tc.app.charts._graph _g = null;
public static String _openfile = "";
public static String _unit = "";
/**
 * 1000 slots indexed by _val_number. _tc_main fills one slot per reading from 1 upward; slot 0
 * keeps its empty string unless it is written directly.
 */
public static String[] _base_mat = null;
public static String[] _tab_value = null;
/**
 * Next free slot, and one more than the number of recorded values; _reset_statistic sets it to 1,
 * so the table shows _val_number - 1 as the count.
 */
public static int _val_number = 0;
/**
 * 501 slots, 0 to 500, filled by _timer2_tick with the line whose leading number before the colon
 * equals the slot index.
 */
public static String[] _mem_value = null;
public anywheresoftware.b4a.objects.StringUtils _stringutils1 = null;
public static int _line_offset = 0;
public static com.rootsoft.customtoast.CustomToast _ct1 = null;
/**
 * Row of the language text table: 0 for a German default locale, 1 for any other, as chosen in
 * _activity_create.
 */
public static int _lang_index = 0;
public static String _geraet = "";
public static String _kunde = "";
public static String _material = "";
/**
 * Time of the last received chunk, in milliseconds. 0 means no transfer is pending, and
 * _timer2_tick only acts when it is non-zero.
 */
public static long _stop_transfer = 0L;
public static String _read_text = "";
public static int _zaehlerwerte = 0;
public static String _zaehlerwertestr = "";
public static int _zzbuffer = 0;
public static int _merk_zaehl = 0;
public static int _poscrlf = 0;
public static int _posmaxanzahl = 0;
public static String _rest = "";
public static boolean _schalter_abs = false;
public fenbevik.b4a.tc.app.slidingpanels _slidingpanels = null;
public fenbevik.b4a.tc.app.language _language = null;
public fenbevik.b4a.tc.app.charts _charts = null;
/**
 * Called on every creation of the activity. Each time it loads the layout, builds the panels and
 * tables, restores values from static state and redraws the chart. Objects that must exist only
 * once per process are set up only when _firsttime is true.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
int _i = 0;
// The device code is taken from the app's label; it later decides parsing, dialogs, folders and
// which buttons are visible.
if (anywheresoftware.b4a.keywords.Common.Application.getLabelName().contains("MP")) { 
_geraet = "MP8";
 }else {
_geraet = "TC";
 };
// The label also picks the layout file and the title text shown in the action bar.
if (anywheresoftware.b4a.keywords.Common.Application.getLabelName().contains("HO")) { 
_kunde = "Example Coatings Ltd";
mostCurrent._activity.LoadLayout("DeskHoba",mostCurrent.activityBA);
 }else {
_kunde = "Sample Instruments Co";
mostCurrent._activity.LoadLayout("Desk",mostCurrent.activityBA);
 };
mostCurrent._label2.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Application.getLabelName()+" "+anywheresoftware.b4a.keywords.Common.Application.getVersionName()));
mostCurrent._activity.setTitle(BA.ObjectToCharSequence(_kunde));
_admin.Initialize(processBA,"admin");
_android.Disable();
_ct1.Initialize(processBA);
// The serial object and the 500 ms timer are static and outlive the activity, so they are
// initialized only on the first create.
if (_firsttime) { 
_serial1.Initialize("Serial1");
_timer2.Initialize(processBA,"Timer2",(long) (500));
 };
// Initialized on every create. A later create follows a pause, so it first releases the engine
// that _activity_pause started.
if (_firsttime==anywheresoftware.b4a.keywords.Common.False) { 
_tts1.Release();
 };
_tts1.Initialize(processBA,"TTS1");
// _lang_index selects the row of language._text: 0 for a German default locale and 1 for any
// other.
if ((_getdefaultlanguage()).equals("de")) { 
_tts1.SetLanguage("German","de");
_lang_index = (int) (0);
 }else {
_tts1.SetLanguage("English","en");
_lang_index = (int) (1);
 };
// Loads the language texts for the _lang_index just chosen; every text lookup below reads the row
// for that index.
mostCurrent._language._load_text(mostCurrent.activityBA);
{
// Each panel loads the layout named after its index, "0" to "3", and is added at full screen size;
// the named view fields used below, such as _btnleft or _label14, are filled when these layouts
// load.
final int step43 = 1;
final int limit43 = (int) (mostCurrent._panels.length-1);
_i = (int) (0) ;
for (;(step43 > 0 && _i <= limit43) || (step43 < 0 && _i >= limit43) ;_i = ((int)(0 + _i + step43))  ) {
mostCurrent._panels[_i].Initialize(mostCurrent.activityBA,"");
mostCurrent._panels[_i].LoadLayout(BA.NumberToString(_i),mostCurrent.activityBA);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._panels[_i].getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
 }
};
// Each event name maps to a click method below; "mnuDisconnect", for example, runs
// _mnudisconnect_click through the listener in onCreateOptionsMenu.
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Connect"),"mnuConnect");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Disconnect"),"mnuDisconnect");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("1"),"btnLeft");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("2"),"btnLeft");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("1"),"btnRight");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("2"),"btnRight");
if ((_geraet).equals("MP8")) { 
mostCurrent._speech1.setVisible(anywheresoftware.b4a.keywords.Common.False);};
// Device layout sizes in pixels; they feed the aspect ratio that chooses the table placement
// below.
mostCurrent._lv = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA);
_screenwidth = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Width;
_screenheight = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height;
// ratio of the longer to the shorter screen side
if (mostCurrent._activity.getWidth()>mostCurrent._activity.getHeight()) { 
_tabsizeratio = (float) ((_screenwidth/(double)_screenheight));
 }else {
_tabsizeratio = (float) ((_screenheight/(double)_screenwidth));
 };
// Table2 gets 4 columns for the statistics and Table3 gets 5 for the value list. Their events go
// to this class, which is how _table2_headerclick and _table3_cellclick are reached.
mostCurrent._table2._initialize(mostCurrent.activityBA,getObject(),"Table2",(int) (4));
mostCurrent._table3._initialize(mostCurrent.activityBA,getObject(),"Table3",(int) (5));
// The ratio picks one of four placements on panel 2. A 1920 by 1080 screen gives 1.78 and uses the
// 1.61 to 1.85 block. In landscape the tables start 15% from the left and are 70% wide; in
// portrait they use the full width.
if (_tabsizeratio>1.85) { 
if (mostCurrent._activity.getWidth()>mostCurrent._activity.getHeight()) { 
mostCurrent._table2._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._panels[(int) (2)].getObject()))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (17),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (37),mostCurrent.activityBA));
mostCurrent._table3._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._panels[(int) (2)].getObject()))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (51),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (42),mostCurrent.activityBA));
 }else {
mostCurrent._table2._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._panels[(int) (2)].getObject()))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (30),mostCurrent.activityBA));
mostCurrent._table3._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._panels[(int) (2)].getObject()))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (37),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (49),mostCurrent.activityBA));
 };
 };
if (_tabsizeratio>=1.61 && _tabsizeratio<1.85) { 
if (mostCurrent._activity.getWidth()>mostCurrent._activity.getHeight()) { 
mostCurrent._table2._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._panels[(int) (2)].getObject()))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (17),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (46),mostCurrent.activityBA));
mostCurrent._table3._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._panels[(int) (2)].getObject()))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (53.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (42),mostCurrent.activityBA));
 }else {
mostCurrent._table2._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._panels[(int) (2)].getObject()))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (30),mostCurrent.activityBA));
mostCurrent._table3._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._panels[(int) (2)].getObject()))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (42),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (49),mostCurrent.activityBA));
 };
 };
if (_tabsizeratio>=1 && _tabsizeratio<1.4) { 
if (mostCurrent._activity.getWidth()>mostCurrent._activity.getHeight()) { 
mostCurrent._table2._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._panels[(int) (2)].getObject()))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (18),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (46),mostCurrent.activityBA));
mostCurrent._table3._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._panels[(int) (2)].getObject()))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA));
 }else {
mostCurrent._table2._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._panels[(int) (2)].getObject()))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (30),mostCurrent.activityBA));
mostCurrent._table3._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._panels[(int) (2)].getObject()))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (36),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (54),mostCurrent.activityBA));
 };
 };
if (_tabsizeratio>=1.4 && _tabsizeratio<1.61) { 
if (mostCurrent._activity.getWidth()>mostCurrent._activity.getHeight()) { 
mostCurrent._table2._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._panels[(int) (2)].getObject()))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (18),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (46),mostCurrent.activityBA));
mostCurrent._table3._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._panels[(int) (2)].getObject()))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (48),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA));
 }else {
mostCurrent._table2._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._panels[(int) (2)].getObject()))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (30),mostCurrent.activityBA));
mostCurrent._table3._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._panels[(int) (2)].getObject()))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (54),mostCurrent.activityBA));
 };
 };
// The slide data holds the four panels; slidingpanels animates between them with the duration set
// in _globals.
mostCurrent._sd.Initialize();
mostCurrent._sd.Panels = mostCurrent._panels;
mostCurrent._slidingpanels._initialize(mostCurrent.activityBA,mostCurrent._sd,_slidingduration);
// targetPanel -1 means no queued target, which _animation1_animationend reads to decide whether to
// unlock the buttons.
mostCurrent._sd.targetPanel = (int) (-1);
// Example: a pause on panel 2 stores 2, this sets 1, and the forward step below runs from 1.
mostCurrent._sd.currentPanel = (int) (_currentpanelbeforepaused-1);
// paint the first panel
_changepanel(anywheresoftware.b4a.keywords.Common.True);
if (_firsttime) { 
// media volume, so the speech is heard
mostCurrent._phone.SetVolume(android.media.AudioManager.STREAM_MUSIC,(int) (12),anywheresoftware.b4a.keywords.Common.True);
_tts1.setSpeechRate((float) (1.5));
_tts1.setPitch((float) (1));
mostCurrent._table2._clearall();
mostCurrent._table3._clearall();
_speech_active = anywheresoftware.b4a.keywords.Common.False;
_tc_read = anywheresoftware.b4a.keywords.Common.False;
 };
// Every creation starts in absolute view, matching the "+/-" caption that _btnplusminus_click
// shows for this mode.
_schalter_abs = anywheresoftware.b4a.keywords.Common.True;
if (_bar_activ) { 
_createbarstab();}
else {
_createlinetab();};
_set_text();
mostCurrent._progressbar1.setVisible(anywheresoftware.b4a.keywords.Common.False);
_getlimitvalues();
_set_statistic();
{
final int step89 = 1;
// Table3 is a new object on each creation, so its rows are rebuilt from _tab_value, slots 1 to
// _val_number - 1. With more than six rows it scrolls to the end.
final int limit89 = (int) (_val_number-1);
_i = (int) (1) ;
for (;(step89 > 0 && _i <= limit89) || (step89 < 0 && _i >= limit89) ;_i = ((int)(0 + _i + step89))  ) {
mostCurrent._table3._addrow(new String[]{BA.NumberToString(_i),_tab_value[_i],_unit,_base_mat[_i],""});
if (_val_number>6) { 
mostCurrent._table3._jumptorow(_val_number);};
 }
};
mostCurrent._label14.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
// The two header labels take Table2's header colors and font size so they match the table.
mostCurrent._label14.setTextColor(mostCurrent._table2._headerfontcolor);
mostCurrent._label14.setTextSize(mostCurrent._table2._fontsize);
mostCurrent._label14.setColor(mostCurrent._table2._headercolor);
mostCurrent._label14.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._label14.setText(BA.ObjectToCharSequence(mostCurrent._language._text[_lang_index][(int) (53)]));
mostCurrent._label14.BringToFront();
mostCurrent._label15.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._label15.setTextColor(mostCurrent._table2._headerfontcolor);
mostCurrent._label15.setTextSize(mostCurrent._table2._fontsize);
mostCurrent._label15.setColor(mostCurrent._table2._headercolor);
mostCurrent._label15.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._label15.setText(BA.ObjectToCharSequence(mostCurrent._language._text[_lang_index][(int) (52)]));
mostCurrent._label15.BringToFront();
// Statistics are reset only on the first creation; after a rotation the sums and counts in static
// fields carry on.
if (_firsttime) { 
_reset_statistic();
 };
mostCurrent._btnleft.BringToFront();
mostCurrent._btnright.BringToFront();
_merk_zaehl = (int) (-1);
return "";
}
/**
 * Saves the panel index so the next _activity_create can return to that panel.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
// The TTS engine is released on every pause and initialized again here, in _activity_create and in
// _activity_resume; each of those releases the engine it replaces.
_tts1.Release();
_tts1.Initialize(processBA,"TTS1");
// When the user closed the activity, the next start returns to panel 0.
if (_userclosed==anywheresoftware.b4a.keywords.Common.False) { 
_currentpanelbeforepaused = mostCurrent._sd.currentPanel;
 }else {
_currentpanelbeforepaused = (int) (0);
 };
return "";
}
/**
 * Restarts listening when Bluetooth is enabled, or shows a toast when it is off, and then restores
 * the last reading on screen with its limit color.
 */
public static String  _activity_resume() throws Exception{
// Listen lets the device connect to the phone; with Bluetooth off, only the message is shown.
if (_serial1.IsEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
_ct1.Show(BA.ObjectToCharSequence(mostCurrent._language._text[_lang_index][(int) (10)]),(int) (2000),anywheresoftware.b4a.keywords.Common.Gravity.BOTTOM,(int) (0),(int) (30));
}else {
_serial1.Listen(processBA);
 };
_tts1.Release();
_tts1.Initialize(processBA,"TTS1");
mostCurrent._txtlog.setText(BA.ObjectToCharSequence(_act_value));
// Limit marks in Table3 are recomputed first, because the limits may have changed while the
// activity was hidden.
_evaluate_limit();
// _limit_sign still holds the result for the last live reading, so the same red or green state as
// before the pause is shown again.
if (_limit_sign.equals("") == false && _tc_read==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._txtlog.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._label3.setText(BA.ObjectToCharSequence(mostCurrent._language._text[_lang_index][(int) (38)]+_limit_sign));
 }else {
mostCurrent._txtlog.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
mostCurrent._label3.setText(BA.ObjectToCharSequence(mostCurrent._language._text[_lang_index][(int) (39)]));
 };
return "";
}
/**
 * Swipe detection: a vertical move above 20% of the height cancels it, and a horizontal move above
 * 30% of the width changes the panel. On a 1080-pixel-wide screen that is 324 pixels.
 */
public static String  _activity_touch(int _action,float _x,float _y) throws Exception{
switch (BA.switchObjectToInt(_action,mostCurrent._activity.ACTION_DOWN,mostCurrent._activity.ACTION_UP)) {
case 0:
_startx = _x;
_starty = _y;
 break;
case 1:
// Mostly vertical gestures, such as scrolling a table, do not change the panel.
if (anywheresoftware.b4a.keywords.Common.Abs(_y-_starty)>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA)) { 
if (true) return "";};
// A swipe to the right goes back, as btnRight does, and a swipe to the left goes forward. While an
// animation runs, the disabled buttons block both directions.
if (_x-_startx>anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA)) { 
if (mostCurrent._btnright.getEnabled()==anywheresoftware.b4a.keywords.Common.True) { 
_changepanel(anywheresoftware.b4a.keywords.Common.False);
 };
 }else if(_startx-_x>anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA)) { 
if (mostCurrent._btnleft.getEnabled()==anywheresoftware.b4a.keywords.Common.True) { 
_changepanel(anywheresoftware.b4a.keywords.Common.True);
 };
 };
 break;
}
;
return "";
}
/**
 * Runs when a slide ends. A remaining target panel keeps the animation timer running; otherwise
 * the buttons are unlocked again.
 */
public static String  _animation1_animationend() throws Exception{
mostCurrent._slidingpanels._animationend(mostCurrent.activityBA,mostCurrent._sd);
if (mostCurrent._sd.targetPanel>=0) { 
_tmranimation.setEnabled(anywheresoftware.b4a.keywords.Common.True);}
else {
// unlock the buttons
mostCurrent._btnleft.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnright.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Handles every chunk read from the serial stream. In live mode one chunk is one reading; in
 * memory-read mode chunks are appended to _read_text for _timer2_tick.
 */
public static String  _astreams_newdata(byte[] _buffer) throws Exception{
_stop_transfer = anywheresoftware.b4a.keywords.DateTime.getNow();
// Chunks that arrive after a disconnect, or before the stream was set up, are ignored.
if (_connected && _astreams.IsInitialized()) { 
if (_tc_read==anywheresoftware.b4a.keywords.Common.False) { 
// The whole chunk is decoded as UTF-8 and treated as one complete reading.
_read_text = anywheresoftware.b4a.keywords.Common.BytesToString(_buffer,(int) (0),_buffer.length,"UTF8");
_anz_text = _read_text;
// Certain fixed status and identification texts are blanked, so they are neither shown nor parsed
// as values.
if ((_anz_text).equals("Invalid_Lima")) { 
_anz_text = "";};
if (_anz_text.indexOf("TOP-CHECK")!=-1) { 
_anz_text = "";};
if (_anz_text.indexOf("MP-800")!=-1) { 
_anz_text = "";};
// For the TC device code the base material is taken from the text, starting one character before
// the first "F".
if ((_geraet).equals("TC")) { 
_base_pos = _anz_text.indexOf("F");
if (_base_pos!=-1) { 
_anz_text = _anz_text.replace("Fe","FE");
_anz_text = _anz_text.replace("NFe","NFE");
// Example: "12.3 ym NFe" becomes "12.3 ym NFE", and the material is "NFE", starting at the N. With
// "12.3 ym Fe" it is " FE" with a leading space. The replacements keep the length, so the index
// found before them still fits.
_base_mat[_val_number] = _anz_text.substring((int) (_base_pos-1));
 };
 };
anywheresoftware.b4a.keywords.Common.Log(_anz_text);
// A chunk whose last line break lies beyond index 15 holds more than one line. Only the text
// before the first break is kept, minus one more character, which is the CR of a CRLF pair.
int _lastcrlf = _anz_text.lastIndexOf("\n");
anywheresoftware.b4a.keywords.Common.Log("lastcrlf"+BA.NumberToString(_lastcrlf));
if (_lastcrlf>15) { 
_lastcrlf = _anz_text.indexOf("\n");
if (_lastcrlf>0) { 
_anz_text = _anz_text.substring((int) (0),(int) (_lastcrlf-1));
 };
 };
// The label is blanked before the new text is set, so the same text repeated still counts as a
// change.
mostCurrent._txtlog.setText(BA.ObjectToCharSequence(""));
mostCurrent._txtlog.setText(BA.ObjectToCharSequence(_anz_text));
_tts1.setSpeechRate((float) (1.5));
// Texts of five characters or fewer are shown but not parsed.
if (_anz_text.length()>5) { 
// The unit checks run in this order, and every match overwrites _statcurrentvalue and _unit. When
// several match, the last one wins, so a text holding "kA" ends in the final branch as A/cm
// times 10.
_mu_pos = _anz_text.indexOf("y");
if (_mu_pos>0) { 
_unit = "ym";
// The number ends one character before the unit, skipping the space. Example: "  25.4 ym" has "y"
// at 7, substring(0, 6) is "  25.4", and parseDouble trims the spaces, giving 25.4.
_statcurrentvalue = (double)(Double.parseDouble(_anz_text.substring((int) (0),(int) (_mu_pos-1))));
if (_speech_active) { 
_spreche_mu();};
 };
_mu_pos = _anz_text.indexOf("i");
if (_mu_pos>0) { 
// Two characters are cut before "i", the "m" and the space. Example: "1.05 mils" has "i" at 6, and
// substring(0, 4) gives 1.05.
_statcurrentvalue = (double)(Double.parseDouble(_anz_text.substring((int) (0),(int) (_mu_pos-2))));
_unit = "mils";
if (_speech_active) { 
_spreche_mils();};
 };
_mu_pos = _anz_text.indexOf("mm");
if (_mu_pos>0) { 
// Millimetres are stored as ym. Example: "1.250 mm" gives 1.25, times 1000, which is 1250.
_statcurrentvalue = (double)(Double.parseDouble(_anz_text.substring((int) (0),(int) (_mu_pos-1))));
_statcurrentvalue = _statcurrentvalue*1000;
_unit = "ym";
if (_speech_active) { 
_spreche_mm();};
 };
_mu_pos = _anz_text.indexOf("O");
if (_mu_pos>0) { 
_unit = "Oe";
// Example: "1.2 kOe" has "O" at 5; substring(0, 4) is "1.2 ", which parses as 1.2, and the "k"
// check makes it 1200 Oe.
_statcurrentvalue = (double)(Double.parseDouble(_anz_text.substring((int) (0),(int) (_mu_pos-1))));
_onlinelimit = 0.6;
_mu_pos = _anz_text.indexOf("k");
if (_mu_pos>0) { 
// A "k" anywhere in the text scales the value, not only one right before the unit.
_statcurrentvalue = _statcurrentvalue*1000;
 };
 };
_mu_pos = _anz_text.indexOf("A");
if (_mu_pos>0) { 
// Any text with an uppercase "A" after index 0 comes here, including kA values that the last
// branch then overwrites.
_statcurrentvalue = (double)(Double.parseDouble(_anz_text.substring((int) (0),(int) (_mu_pos-1))));
_onlinelimit = 0.5;
_unit = "A/cm";
 };
_mu_pos = _anz_text.indexOf("mT");
if (_mu_pos>0) { 
_statcurrentvalue = (double)(Double.parseDouble(_anz_text.substring((int) (0),(int) (_mu_pos-1))));
_onlinelimit = 0.060;
_unit = "mT";
 };
_mu_pos = _anz_text.indexOf("kA");
if (_mu_pos>0) { 
_statcurrentvalue = (double)(Double.parseDouble(_anz_text.substring((int) (0),(int) (_mu_pos-1))));
_statcurrentvalue = _statcurrentvalue*10;
_onlinelimit = 0.5;
_unit = "A/cm";
 };
// Kept so _activity_resume can show this reading again after a pause.
_act_value = mostCurrent._txtlog.getText();
// From panel 0 the view steps forward once; from panel 3 it steps back twice.
if (mostCurrent._sd.currentPanel==0) { 
_changepanel(anywheresoftware.b4a.keywords.Common.True);
 };
if (mostCurrent._sd.currentPanel==3) { 
_changepanel(anywheresoftware.b4a.keywords.Common.False);
_changepanel(anywheresoftware.b4a.keywords.Common.False);};
// _tc_main records whatever _statcurrentvalue holds after the unit checks, with the _unit set by
// the last branch that matched.
if (anywheresoftware.b4a.keywords.Common.IsNumber(BA.NumberToString(_statcurrentvalue))) { 
_tc_main();};
 };
 }else {
// Memory-read mode: chunks are only appended here. Refreshing the timestamp and the timer lets
// _timer2_tick wait until 500 ms pass with no new data.
_read_text = _read_text+anywheresoftware.b4a.keywords.Common.BytesToString(_buffer,(int) (0),_buffer.length,"UTF8");
_stop_transfer = anywheresoftware.b4a.keywords.DateTime.getNow();
_timer2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// The expected count is read once per transfer from the header, and _timer2_tick sets _maxanzahl
// back to 0 afterwards. If both markers occur, "Nr." wins because it is checked last. A marker at
// index 0 is ignored by the > 0 test, and a count not yet fully arrived is read with a later chunk.
if (_maxanzahl==0) { 
if (_read_text.contains("No.")) { 
_posmaxanzahl = _read_text.indexOf("No.");};
if (_read_text.contains("Nr.")) { 
_posmaxanzahl = _read_text.indexOf("Nr.");};
if (_posmaxanzahl>0 && _read_text.length()>=_posmaxanzahl+14) { 
// The count is the five characters from 9 to 14 after the marker, for example substring(29, 34)
// for a marker at 20. The length test waits until all five have arrived.
_maxanzahlstr = _read_text.substring((int) (_posmaxanzahl+9),(int) (_posmaxanzahl+14));
if (anywheresoftware.b4a.keywords.Common.IsNumber(_maxanzahlstr)) { 
_maxanzahl = (int) (Double.parseDouble(_maxanzahlstr));
anywheresoftware.b4a.keywords.Common.Log(_maxanzahlstr);};
 };
 };
// Progress is chunks received divided by the expected count, times 10. Example: 30 chunks out of
// 300 gives 1. While the count is still 0 the quotient is infinite, and the int cast gives
// Integer.MAX_VALUE.
_progress_zaehler = (int) (_progress_zaehler+1);
mostCurrent._progressbar1.setProgress((int) ((_progress_zaehler/(double)_maxanzahl)*10));
 };
 };
return "";
}
/**
 * Left button steps forward, the same direction as a left swipe in _activity_touch.
 */
public static String  _btnleft_click() throws Exception{
_changepanel(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Toggles between signed and absolute view. The caption shows the mode the next press switches to:
 * "abs" while the signed view is on. Only the line chart is redrawn.
 */
public static String  _btnplusminus_click() throws Exception{
if (_schalter_abs==anywheresoftware.b4a.keywords.Common.True) { 
_schalter_abs = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._btnplusminus.setText(BA.ObjectToCharSequence("abs"));
 }else {
_schalter_abs = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._btnplusminus.setText(BA.ObjectToCharSequence("+/-"));
 };
_createlinetab();
return "";
}
/**
 * Right button steps back, the same direction as a right swipe.
 */
public static String  _btnright_click() throws Exception{
_changepanel(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Adds the current value to the running statistics and stores the count, using _val_number as the
 * number of values including this one. Example: after 10 and 14, n is 2, sumabs is 24 and sum2abs
 * is 296, so the mean is 12 and the deviation is sqrt((296 - 576/2) / 1), about 2.83.
 */
public static String  _calculate_stat() throws Exception{
// The signed and absolute sums are kept side by side so either chart view can be scaled without
// going through the values again.
_sumabs = _sumabs+anywheresoftware.b4a.keywords.Common.Abs(_statcurrentvalue);
_sum2abs = _sum2abs+anywheresoftware.b4a.keywords.Common.Abs(_statcurrentvalue)*anywheresoftware.b4a.keywords.Common.Abs(_statcurrentvalue);
_sum = _sum+_statcurrentvalue;
_sum2 = _sum2+_statcurrentvalue*_statcurrentvalue;
// The minimums start at 65000 from _reset_statistic, so the first value nearly always replaces
// them.
if (anywheresoftware.b4a.keywords.Common.Abs(_statcurrentvalue)<_minimumabs) { 
_minimumabs = anywheresoftware.b4a.keywords.Common.Abs(_statcurrentvalue);};
if (_statcurrentvalue<_minimum) { 
_minimum = _statcurrentvalue;};
// Values of 100 or more are shown with one decimal, smaller ones with two, for example 123.4 and
// 12.34.
if (_minimumabs>=100) { 
_anz_min = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_minimumabs,(int) (1)));}
else {
_anz_min = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_minimumabs,(int) (2)));};
if (anywheresoftware.b4a.keywords.Common.Abs(_statcurrentvalue)>_maximumabs) { 
_maximumabs = anywheresoftware.b4a.keywords.Common.Abs(_statcurrentvalue);};
if (_statcurrentvalue>_maximum) { 
_maximum = _statcurrentvalue;};
if (_maximumabs>=100) { 
_anz_max = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_maximumabs,(int) (1)));}
else {
_anz_max = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_maximumabs,(int) (2)));};
// With only the first value recorded (n = 1), the mean, deviation, min and max cells stay as they
// are; the n - 1 divisor below also needs n above 1.
if (_val_number>1) { 
_mean = _sum/(double)_val_number;
_meanabs = _sumabs/(double)_val_number;
if (_meanabs>=100) { 
_anz_mean = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_meanabs,(int) (1)));}
else {
_anz_mean = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_meanabs,(int) (2)));};
// sample standard deviation of the absolute values
_dev = (_sum2abs-_sumabs*_sumabs/(double)_val_number)/(double)(_val_number-1);
// Rounding can make the difference of the sums slightly negative; it is then clamped to 0 so Sqrt
// never gets a negative number.
if (_dev<0) { 
_dev = 0;
 }else {
_dev = anywheresoftware.b4a.keywords.Common.Sqrt(_dev);
 };
if (_dev>100) { 
_anz_dev = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_dev,(int) (1)));}
else {
_anz_dev = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_dev,(int) (2)));};
mostCurrent._table2._setvalue((int) (1),(int) (1),_anz_min);
mostCurrent._table2._setvalue((int) (2),(int) (1),_unit);
mostCurrent._table2._setvalue((int) (1),(int) (2),_anz_max);
mostCurrent._table2._setvalue((int) (2),(int) (2),_unit);
mostCurrent._table2._setvalue((int) (1),(int) (3),_anz_mean);
mostCurrent._table2._setvalue((int) (2),(int) (3),_unit);
mostCurrent._table2._setvalue((int) (1),(int) (4),_anz_dev);
mostCurrent._table2._setvalue((int) (2),(int) (4),_unit);
 };
// Row 0 shows how many values have been recorded; the increment then makes _val_number point at
// the next free slot.
mostCurrent._table2._setvalue((int) (1),(int) (0),BA.NumberToString(_val_number));
_val_number = (int) (_val_number+1);
return "";
}
/**
 * Starts a slide in the given direction with the buttons locked. Afterwards it decides whether the
 * chart on panel 3 needs drawing.
 */
public static String  _changepanel(boolean _forward) throws Exception{
// lock the buttons until the animation has ended
mostCurrent._btnleft.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnright.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._slidingpanels._changepanel(mostCurrent.activityBA,mostCurrent._sd,_forward);
// The chart is redrawn only when panel 3 becomes current, no memory read is running and at least
// one value exists.
if (_tc_read==anywheresoftware.b4a.keywords.Common.False && _val_number>1) { 
if (mostCurrent._sd.currentPanel==3) { 
if (_bar_activ) { 
_createbarstab();}
else {
_createlinetab();};
 };
 }else {
// Otherwise the index stored in _sd is changed from 3 to 0 when going forward or 2 when going
// back, so panel 3 is not recorded as current.
if (mostCurrent._sd.currentPanel==3) { 
if (_forward==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._sd.currentPanel = (int) (0);
 }else {
mostCurrent._sd.currentPanel = (int) (2);
 };
 };
 };
return "";
}
/**
 * Order matters: _set_statistic adds the seven statistic rows again, and _reset_statistic then
 * clears their value cells and sets the count back to 1.
 */
public static String  _clearall_click() throws Exception{
mostCurrent._table2._clearall();
mostCurrent._table3._clearall();
_set_statistic();
_reset_statistic();
return "";
}
/**
 * Draws the absolute values as bars on a new panel added to panel 3, with limit lines when the
 * limits are above 0.
 */
public static String  _createbarstab() throws Exception{
fenbevik.b4a.tc.app.charts._bardata _barsettings = null;
int _cnt = 0;
mostCurrent._pnlbars.Initialize(mostCurrent.activityBA,"pnlBars");
// With no values recorded (_val_number 1) nothing is drawn. The bar chart always uses absolute
// values, so the absolute flag is switched on.
if (_val_number>1) { 
_schalter_abs = anywheresoftware.b4a.keywords.Common.True;
_scale_graphrange();
if (mostCurrent._activity.getHeight()>mostCurrent._activity.getWidth()) { 
mostCurrent._panels[(int) (3)].AddView((android.view.View)(mostCurrent._pnlbars.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (21),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (98),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (72),mostCurrent.activityBA));
 }else {
mostCurrent._panels[(int) (3)].AddView((android.view.View)(mostCurrent._pnlbars.getObject()),(int) (3),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (73),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (67),mostCurrent.activityBA));
 };
_barsettings = new fenbevik.b4a.tc.app.charts._bardata();
_barsettings.Initialize();
if (_barsettings.Target.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_barsettings.Target = mostCurrent._pnlbars;
// Bars share about 200 dip of width. Example: 20 values on a density-2 screen gives 400 / 20 = 20
// pixels per bar; from 51 values on, each bar is 3 dip wide.
if (_val_number<51) { 
_barsettings.BarsWidth = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200))/(double)_val_number);
 }else {
_barsettings.BarsWidth = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3));
 };
_barsettings.Stacked = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._charts._addbarcolor(mostCurrent.activityBA,_barsettings,_maketransparent(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (36),(int) (144),(int) (227)),(int) (230)));
 };
{
final int step46 = 1;
final int limit46 = (int) (_val_number-1);
_cnt = (int) (0) ;
for (;(step46 > 0 && _cnt <= limit46) || (step46 < 0 && _cnt >= limit46) ;_cnt = ((int)(0 + _cnt + step46))  ) {
// Slot 0 normally holds an empty string and fails IsNumber; every numeric slot up to _val_number -
// 1 becomes one bar.
if (anywheresoftware.b4a.keywords.Common.IsNumber(_tab_value[_cnt])) { 
mostCurrent._charts._addbarpoint(mostCurrent.activityBA,_barsettings,BA.NumberToString(_cnt),new float[]{(float) (anywheresoftware.b4a.keywords.Common.Abs(Double.parseDouble(_tab_value[_cnt])))},_cnt % _scale_number==0);
 };
 }
};
// The axes and Y range are set before drawing, so _scale_graphrange must have run first, as it
// does above.
_scale_diagram();
mostCurrent._charts._drawbarschart(mostCurrent.activityBA,mostCurrent._g,_barsettings,anywheresoftware.b4a.keywords.Common.Colors.White);
// Limit lines are drawn only for limits above 0; a negative or unset limit has no line in the bar
// view.
if (_dbl_min_limit>0) { 
mostCurrent._charts._drawhorizontallinetextbar(mostCurrent.activityBA,mostCurrent._g,_barsettings,_dbl_min_limit,anywheresoftware.b4a.keywords.Common.Colors.Red,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),"Min","LEFT");};
if (_dbl_max_limit>0) { 
mostCurrent._charts._drawhorizontallinetextbar(mostCurrent.activityBA,mostCurrent._g,_barsettings,_dbl_max_limit,anywheresoftware.b4a.keywords.Common.Colors.Green,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),"Max","LEFT");};
 };
return "";
}
/**
 * Draws the values as a line chart on a new panel added to panel 3, signed or absolute according
 * to _schalter_abs, with limit lines and a zero line where they apply.
 */
public static String  _createlinetab() throws Exception{
fenbevik.b4a.tc.app.charts._linedata _linedata1 = null;
int _cnt = 0;
mostCurrent._pnlline.Initialize(mostCurrent.activityBA,"pnlLine");
// Needs at least one recorded value; before that only the empty panel object is created.
if (_val_number>1) { 
_scale_graphrange();
if (mostCurrent._activity.getHeight()>mostCurrent._activity.getWidth()) { 
mostCurrent._panels[(int) (3)].AddView((android.view.View)(mostCurrent._pnlline.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (21),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (98),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (72),mostCurrent.activityBA));}
else {
mostCurrent._panels[(int) (3)].AddView((android.view.View)(mostCurrent._pnlline.getObject()),(int) (3),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (73),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (67),mostCurrent.activityBA));};
_linedata1 = new fenbevik.b4a.tc.app.charts._linedata();
_linedata1.Initialize();
if (_linedata1.Target.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_linedata1.Target = mostCurrent._pnlline;
mostCurrent._charts._addlinecolor(mostCurrent.activityBA,_linedata1,anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (36),(int) (144),(int) (227)));
 };
{
final int step20 = 1;
final int limit20 = (int) (_val_number-1);
_cnt = (int) (0) ;
for (;(step20 > 0 && _cnt <= limit20) || (step20 < 0 && _cnt >= limit20) ;_cnt = ((int)(0 + _cnt + step20))  ) {
if (anywheresoftware.b4a.keywords.Common.IsNumber(_tab_value[_cnt])) { 
// The absolute view plots the magnitude, so -12.5 is drawn as 12.5; the signed view plots the
// value as stored.
if (_schalter_abs==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._charts._addlinepoint(mostCurrent.activityBA,_linedata1,BA.NumberToString(_cnt),(float) (anywheresoftware.b4a.keywords.Common.Abs(Double.parseDouble(_tab_value[_cnt]))),_cnt % _scale_number==0);
 }else {
mostCurrent._charts._addlinepoint(mostCurrent.activityBA,_linedata1,BA.NumberToString(_cnt),(float) (Double.parseDouble(_tab_value[_cnt])),_cnt % _scale_number==0);
 };
 };
 }
};
_scale_diagram();
mostCurrent._charts._drawlinechart(mostCurrent.activityBA,mostCurrent._g,_linedata1,anywheresoftware.b4a.keywords.Common.Colors.White);
// The min line is drawn when the min limit is positive, when it is negative in signed view, or
// when it is 0 while the max limit is positive.
if (_dbl_min_limit<0 && _schalter_abs==anywheresoftware.b4a.keywords.Common.False || _dbl_min_limit>0 || _dbl_min_limit==0 && _dbl_max_limit>0) { 
mostCurrent._charts._drawhorizontallinetextline(mostCurrent.activityBA,mostCurrent._g,_linedata1,_dbl_min_limit,anywheresoftware.b4a.keywords.Common.Colors.Red,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),"Min   ","LEFT");};
if (_dbl_max_limit<0 && _schalter_abs==anywheresoftware.b4a.keywords.Common.False || _dbl_max_limit>0 || _dbl_max_limit==0 && _dbl_min_limit<0 && _schalter_abs==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._charts._drawhorizontallinetextline(mostCurrent.activityBA,mostCurrent._g,_linedata1,_dbl_max_limit,anywheresoftware.b4a.keywords.Common.Colors.Green,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),"Max   ","LEFT");};
// A zero line appears only in signed view and only when a negative value was seen.
if (_minimum<0 && _schalter_abs==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._charts._drawhorizontallinetextline(mostCurrent.activityBA,mostCurrent._g,_linedata1,0,anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))," 0 ---","LEFT");};
mostCurrent._btnplusminus.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._btnplusminus.setTextColor(mostCurrent._table2._headerfontcolor);
mostCurrent._btnplusminus.setTextSize((float) (10));
mostCurrent._btnplusminus.setColor(mostCurrent._table2._headercolor);
mostCurrent._btnplusminus.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._btnplusminus.BringToFront();
// The plus/minus toggle is shown only for the device code tested here and hidden for every other
// code.
if ((_geraet).equals("MP8")) { 
mostCurrent._btnplusminus.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._btnplusminus.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 };
return "";
}
/**
 * Asks the connected device to send its stored readings. It switches to memory-read mode, clears
 * the current values and starts the progress display; without a connection it only shows a
 * message.
 */
public static String  _datas_click() throws Exception{
int _resul = 0;
// For every device code except the one tested here, a three-button dialog picks between two
// request commands, and the third button sends none; the other device always gets the first
// command.
if (_connected) { 
// only the Top-Check asks for the base material
if ((_geraet).equals("MP8") == false) { 
_ct1.Show(BA.ObjectToCharSequence(mostCurrent._language._text[_lang_index][(int) (30)]),(int) (500),anywheresoftware.b4a.keywords.Common.Gravity.BOTTOM,(int) (0),(int) (40));
_resul = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._language._text[_lang_index][(int) (55)]),BA.ObjectToCharSequence(""),mostCurrent._language._text[_lang_index][(int) (56)],mostCurrent._language._text[_lang_index][(int) (57)],mostCurrent._language._text[_lang_index][(int) (58)],(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_resul==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_material = "FE";
// The writer is bound to the serial output again before each request, and Flush pushes the line
// out at once.
_textwriter1.Initialize(_serial1.getOutputStream());
_textwriter1.WriteLine("$lima10$"+anywheresoftware.b4a.keywords.Common.CRLF);
_textwriter1.Flush();
 };
if (_resul==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) { 
_material = "NFE";
_textwriter1.Initialize(_serial1.getOutputStream());
_textwriter1.WriteLine("$lima11$"+anywheresoftware.b4a.keywords.Common.CRLF);
_textwriter1.Flush();
 };
 }else {
_ct1.Show(BA.ObjectToCharSequence(mostCurrent._language._text[_lang_index][(int) (59)]),(int) (500),anywheresoftware.b4a.keywords.Common.Gravity.BOTTOM,(int) (0),(int) (40));
_textwriter1.Initialize(_serial1.getOutputStream());
_textwriter1.WriteLine("$lima10$"+anywheresoftware.b4a.keywords.Common.CRLF);
_textwriter1.Flush();
 };
// From here on, read mode is entered whatever the dialog answer was.
mostCurrent._progressbar1.setProgress((int) (0));
mostCurrent._progressbar1.setVisible(anywheresoftware.b4a.keywords.Common.True);
_sendvalue_activ = anywheresoftware.b4a.keywords.Common.False;
_tc_read = anywheresoftware.b4a.keywords.Common.True;
// Existing values are cleared only when there are any; speech is switched off first so stored
// values are not read aloud.
if (_val_number>1) { 
if (_speech_active) { 
_speech_active = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._speech1.setText(BA.ObjectToCharSequence(mostCurrent._language._text[_lang_index][(int) (20)]));
 };
mostCurrent._table2._clearall();
mostCurrent._table3._clearall();
_set_statistic();
_reset_statistic();
 };
_zaehler = (int) (0);
_progress_zaehler = (int) (0);
_zaehlerwerte = (int) (0);
{
// All 501 memory slots, 0 to 500, are emptied so lines from an earlier transfer do not remain.
final int step68 = 1;
final int limit68 = (int) (500);
_zaehlerwerte = (int) (0) ;
for (;(step68 > 0 && _zaehlerwerte <= limit68) || (step68 < 0 && _zaehlerwerte >= limit68) ;_zaehlerwerte = ((int)(0 + _zaehlerwerte + step68))  ) {
_mem_value[_zaehlerwerte] = "";
 }
};
_zaehlerwerte = (int) (0);
mostCurrent._progressbar1.BringToFront();
// Starting the timestamp here also covers a device that sends nothing: _timer2_tick can end the
// wait once it runs.
_stop_transfer = anywheresoftware.b4a.keywords.DateTime.getNow();
if (_bar_activ) { 
_createbarstab();}
else {
_createlinetab();};
 }else {
_ct1.Show(BA.ObjectToCharSequence(mostCurrent._language._text[_lang_index][(int) (10)]),(int) (4000),anywheresoftware.b4a.keywords.Common.Gravity.BOTTOM,(int) (0),(int) (40));
 };
return "";
}
/**
 * Blocks the calling thread until the time has passed, so no events are handled meanwhile;
 * _mnuconnect_click uses it before the second connection attempt.
 */
public static String  _delay(int _wait) throws Exception{
long _t = 0L;
// busy-waits for the given number of milliseconds
_t = (long) (anywheresoftware.b4a.keywords.DateTime.getNow()+_wait);
while (!(anywheresoftware.b4a.keywords.DateTime.getNow()>=_t)) {
 }
;
return "";
}
public static String  _evaluate_limit() throws Exception{
int _cnt = 0;
String _anz = "";
double _anz_real = 0;
// Needs at least one value and both limits above 0. It rewrites the mark column for every slot
// from 0 to the newest, _val_number - 1; slot n is shown in Table3 row n - 1.
if (_val_number>1) { 
{
final int step2 = 1;
final int limit2 = (int) (_val_number-1);
_cnt = (int) (0) ;
for (;(step2 > 0 && _cnt <= limit2) || (step2 < 0 && _cnt >= limit2) ;_cnt = ((int)(0 + _cnt + step2))  ) {
_anz = _tab_value[_cnt];
// Example: with limits 20 and 40, a value of 45 gets ">", 15 gets "<", and 20 or 40 stay unmarked.
// Slot 0 normally holds an empty string and fails IsNumber.
if (anywheresoftware.b4a.keywords.Common.IsNumber(_anz) && _dbl_min_limit>0 && _dbl_max_limit>0) { 
_anz_real = (double)(Double.parseDouble(_anz));
mostCurrent._table3._setvalue((int) (4),(int) (_cnt-1),"");
// The cell is blanked first, so a value that moved back inside the limits loses its old mark.
if (_anz_real<_dbl_min_limit) { 
mostCurrent._table3._setvalue((int) (4),(int) (_cnt-1),"<");
 };
if (_anz_real>_dbl_max_limit) { 
mostCurrent._table3._setvalue((int) (4),(int) (_cnt-1),">");
 };
 };
 }
};
 };
return "";
}
/**
 * Reads Locale.getDefault().getLanguage() through reflection and returns the ISO 639 code, for
 * example "de" or "en".
 */
public static String  _getdefaultlanguage() throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
// Reflection is used so the static method can be called through the wrapper library.
_r.Target = _r.RunStaticMethod("java.util.Locale","getDefault",(Object[])(anywheresoftware.b4a.keywords.Common.Null),(String[])(anywheresoftware.b4a.keywords.Common.Null));
return BA.ObjectToString(_r.RunMethod("getLanguage"));
}
/**
 * Loads both limits from the internal files. A missing file sets the limit to 0, while an empty
 * file keeps the value already in memory.
 */
public static String  _getlimitvalues() throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"MinLimit.txt")) {
// Size 0 is skipped because parsing an empty string would throw.
if (anywheresoftware.b4a.keywords.Common.File.Size(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"MinLimit.txt")>0) { 
_dbl_min_limit = (double)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"MinLimit.txt")));
 };
 }else {
_dbl_min_limit = 0;
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"MaxLimit.txt")) {
if (anywheresoftware.b4a.keywords.Common.File.Size(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"MaxLimit.txt")>0) { 
_dbl_max_limit = (double)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"MaxLimit.txt")));
 };
 }else {
_dbl_max_limit = 0;
 };
// Text form with at most two decimals and no grouping, for example 12.5 stays "12.5"; these
// strings fill the limit rows of Table2.
_min_limit = anywheresoftware.b4a.keywords.Common.NumberFormat2(_dbl_min_limit,(int) (0),(int) (2),(int) (0),anywheresoftware.b4a.keywords.Common.False);
_max_limit = anywheresoftware.b4a.keywords.Common.NumberFormat2(_dbl_max_limit,(int) (0),(int) (2),(int) (0),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Creates the per-instance wrappers. It runs through the globals event before each
 * activity_create, so every new activity instance starts with fresh view and table objects.
 */
public static String  _globals() throws Exception{
mostCurrent._txtlog = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnspeak = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._spnrlanguages = new anywheresoftware.b4a.objects.SpinnerWrapper();
// hardware volume settings
mostCurrent._phone = new anywheresoftware.b4a.phone.Phone();
mostCurrent._speech1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnleft = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnright = new anywheresoftware.b4a.objects.ButtonWrapper();
// Four panels, matching the layouts "0" to "3" loaded in _activity_create.
mostCurrent._panels = new anywheresoftware.b4a.objects.PanelWrapper[(int) (4)];
{
int d0 = mostCurrent._panels.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._panels[i0] = new anywheresoftware.b4a.objects.PanelWrapper();
}
}
;
mostCurrent._sd = new fenbevik.b4a.tc.app.slidingpanels._slidingdata();
_startx = 0f;
_starty = 0f;
_slidingduration = 0;
// Slide animation time in milliseconds, handed to slidingpanels in _activity_create.
_slidingduration = (int) (150);
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._label14 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label15 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnplusminus = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._table2 = new fenbevik.b4a.tc.app.table();
mostCurrent._table3 = new fenbevik.b4a.tc.app.table();
mostCurrent._lv = new anywheresoftware.b4a.keywords.LayoutValues();
_screenwidth = 0;
_screenheight = 0;
_tabsizeratio = 0f;
mostCurrent._inp = new anywheresoftware.b4a.agraham.dialogs.InputDialog();
mostCurrent._fd = new anywheresoftware.b4a.agraham.dialogs.InputDialog.FileDialog();
mostCurrent._datas = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._limit = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mnuconnect = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._open = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._save = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._progressbar1 = new anywheresoftware.b4a.objects.ProgressBarWrapper();
mostCurrent._pnlline = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlbars = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._p = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._g = new fenbevik.b4a.tc.app.charts._graph();
mostCurrent._stringutils1 = new anywheresoftware.b4a.objects.StringUtils();
_sendvalue_activ = anywheresoftware.b4a.keywords.Common.False;
_read_text = "";
_zaehlerwerte = (int) (0);
_zaehlerwertestr = "";
_zzbuffer = (int) (0);
_merk_zaehl = (int) (0);
_poscrlf = (int) (0);
_posmaxanzahl = (int) (0);
_rest = "";
_schalter_abs = false;
return "";
}
/**
 * Switches to the line chart. DoEvents lets the toast show before drawing, which can take a moment
 * with many points.
 */
public static String  _label14_click() throws Exception{
_ct1.Show(BA.ObjectToCharSequence(mostCurrent._language._text[_lang_index][(int) (54)]),(int) (1000),anywheresoftware.b4a.keywords.Common.Gravity.BOTTOM,(int) (0),(int) (30));
// Processes waiting messages so the toast appears before the chart is rebuilt.
anywheresoftware.b4a.keywords.Common.DoEvents();
_bar_activ = anywheresoftware.b4a.keywords.Common.False;
_createlinetab();
return "";
}
public static String  _label15_click() throws Exception{
_ct1.Show(BA.ObjectToCharSequence(mostCurrent._language._text[_lang_index][(int) (54)]),(int) (1000),anywheresoftware.b4a.keywords.Common.Gravity.BOTTOM,(int) (0),(int) (30));
anywheresoftware.b4a.keywords.Common.DoEvents();
_bar_activ = anywheresoftware.b4a.keywords.Common.True;
_createbarstab();
return "";
}
/**
 * Two dialogs ask first for the min and then for the max limit. Each valid number below 32765 is
 * written to its file and applied; answering the first dialog with the negative button skips both.
 */
public static String  _limit_click() throws Exception{
mostCurrent._inp.setInputType(android.text.InputType.TYPE_CLASS_NUMBER | android.text.InputType.TYPE_NUMBER_FLAG_SIGNED | android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL);
mostCurrent._inp.setInput(anywheresoftware.b4a.keywords.Common.NumberFormat2(_dbl_min_limit,(int) (0),(int) (2),(int) (0),anywheresoftware.b4a.keywords.Common.False));
// The input type allows a sign and decimals, so negative limits can be entered.
if (mostCurrent._inp.Show(mostCurrent._language._text[_lang_index][(int) (37)],mostCurrent._language._text[_lang_index][(int) (35)],mostCurrent._language._text[_lang_index][(int) (19)],"",mostCurrent._language._text[_lang_index][(int) (8)],mostCurrent.activityBA,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))!=anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) { 
if (mostCurrent._inp.getInput().equals("")==false && anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._inp.getInput())) { 
// Inputs of 32765 or more are ignored and the earlier limit stays.
if ((double)(Double.parseDouble(mostCurrent._inp.getInput()))<32765) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"MinLimit.txt",mostCurrent._inp.getInput());
_dbl_min_limit = (double)(Double.parseDouble(mostCurrent._inp.getInput()));
 };
 };
mostCurrent._inp.setInput(anywheresoftware.b4a.keywords.Common.NumberFormat2(_dbl_max_limit,(int) (0),(int) (2),(int) (0),anywheresoftware.b4a.keywords.Common.False));
if (mostCurrent._inp.Show(mostCurrent._language._text[_lang_index][(int) (37)],mostCurrent._language._text[_lang_index][(int) (36)],mostCurrent._language._text[_lang_index][(int) (19)],"",mostCurrent._language._text[_lang_index][(int) (8)],mostCurrent.activityBA,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))!=anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) { 
if (mostCurrent._inp.getInput().equals("")==false && anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._inp.getInput())) { 
if ((double)(Double.parseDouble(mostCurrent._inp.getInput()))<32765) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"MaxLimit.txt",mostCurrent._inp.getInput());
_dbl_max_limit = (double)(Double.parseDouble(mostCurrent._inp.getInput()));
 };
 };
// A max below the min sets both limits to 0 in memory. Example: min 50 and max 30 gives 0 and 0,
// and the error text is shown.
if (_dbl_max_limit<_dbl_min_limit) { 
_dbl_min_limit = 0;
_dbl_max_limit = 0;
_ct1.Show(BA.ObjectToCharSequence(mostCurrent._language._text[_lang_index][(int) (61)]),(int) (2000),anywheresoftware.b4a.keywords.Common.Gravity.BOTTOM,(int) (0),(int) (30));
 };
_min_limit = anywheresoftware.b4a.keywords.Common.NumberFormat2(_dbl_min_limit,(int) (0),(int) (2),(int) (0),anywheresoftware.b4a.keywords.Common.False);
_max_limit = anywheresoftware.b4a.keywords.Common.NumberFormat2(_dbl_max_limit,(int) (0),(int) (2),(int) (0),anywheresoftware.b4a.keywords.Common.False);
// Limits that are both 0 count as unset and are shown as empty cells.
if (_dbl_min_limit==0 && _dbl_max_limit==0) { 
_min_limit = "";
_max_limit = "";
 };
mostCurrent._table2._setvalue((int) (1),(int) (5),_min_limit);
mostCurrent._table2._setvalue((int) (1),(int) (6),_max_limit);
// Marks are recomputed only when values exist, using the new limits.
if (_val_number>1) { 
_evaluate_limit();
 };
 };
 };
return "";
}
/**
 * Example: ARGB(255, 36, 144, 227) is 0xFF2490E3; alpha 230 gives the mask 0xE6FFFFFF, and the
 * result is 0xE62490E3. Since the mask is applied with AND, alpha can only be lowered, never
 * raised.
 */
public static int  _maketransparent(int _tocolor,int _alpha) throws Exception{
// keeps the RGB part of the color and masks its alpha with the given value
return anywheresoftware.b4a.keywords.Common.Bit.And(_tocolor,anywheresoftware.b4a.keywords.Common.Bit.Or((int) (0x00ffffff),anywheresoftware.b4a.keywords.Common.Bit.ShiftLeft(_alpha,(int) (24))));
}
/**
 * Replays the stored lines from slot 1 to slot _zaehlerwerte, the last slot filled by
 * _timer2_tick. Each line is parsed like a live reading and recorded through _tc_main.
 */
public static String  _memdatashow() throws Exception{
int _cnt = 0;
int _colon_pos = 0;
{
final int step2 = 1;
final int limit2 = _zaehlerwerte;
_cnt = (int) (1) ;
for (;(step2 > 0 && _cnt <= limit2) || (step2 < 0 && _cnt >= limit2) ;_cnt = ((int)(0 + _cnt + step2))  ) {
// The material comes from the first line only: its text up to the first "F" plus one more
// character. If the F is at 10, characters 0 to 11 are kept.
if (_cnt==1) { 
_base_pos = _mem_value[_cnt].indexOf("F");
if (_base_pos>=0) { 
_material = _mem_value[_cnt].substring((int) (0),(int) (_base_pos+2));};
 };
_colon_pos = (int) (0);
if (_mem_value[_cnt].contains(":")) { 
_colon_pos = _mem_value[_cnt].indexOf(":");
 };
// The material is written into the slot _tc_main is about to fill.
_base_mat[_val_number] = _material;
// lastIndexOf is used so an earlier matching letter in the line, such as one in the material text,
// does not count.
_mu_pos = _mem_value[_cnt].lastIndexOf("y");
if (_mu_pos>0) { 
_unit = "ym";
// The value is the five characters ending one before the unit. Example: "3: 125.4 ym" has the last
// "y" at 9, so substring(3, 8) is "125.4".
_statcurrentvalue = (double)(Double.parseDouble(_mem_value[_cnt].substring((int) (_mu_pos-6),(int) (_mu_pos-1))));
if (_speech_active) { 
_spreche_mu();};
 };
_mu_pos = _mem_value[_cnt].lastIndexOf("i");
if (_mu_pos>0) { 
// For mils, four characters ending two before the "i" are used, skipping the "m" and the space.
_statcurrentvalue = (double)(Double.parseDouble(_mem_value[_cnt].substring((int) (_mu_pos-6),(int) (_mu_pos-2))));
_unit = "mils";
if (_speech_active) { 
_spreche_mils();};
 };
_mu_pos = _mem_value[_cnt].lastIndexOf("mm");
if (_mu_pos>0) { 
_statcurrentvalue = (double)(Double.parseDouble(_mem_value[_cnt].substring((int) (_mu_pos-6),(int) (_mu_pos-1))));
_statcurrentvalue = _statcurrentvalue*1000;
_unit = "ym";
if (_speech_active) { 
_spreche_mm();};
 };
_mu_pos = _mem_value[_cnt].lastIndexOf("O");
if (_mu_pos>0) { 
_unit = "Oe";
_statcurrentvalue = (double)(Double.parseDouble(_mem_value[_cnt].substring((int) (_mu_pos-6),(int) (_mu_pos-1))));
_onlinelimit = 0.6;
_mu_pos = _mem_value[_cnt].lastIndexOf("k");
if (_mu_pos>0) { 
_statcurrentvalue = _statcurrentvalue*1000;
 };
 };
_mu_pos = _mem_value[_cnt].lastIndexOf("A");
if (_mu_pos>0) { 
_statcurrentvalue = (double)(Double.parseDouble(_mem_value[_cnt].substring((int) (_mu_pos-6),(int) (_mu_pos-1))));
_unit = "A/cm";
 };
_mu_pos = _mem_value[_cnt].lastIndexOf("mT");
if (_mu_pos>0) { 
_statcurrentvalue = (double)(Double.parseDouble(_mem_value[_cnt].substring((int) (_mu_pos-6),(int) (_mu_pos-1))));
_unit = "mT";
 };
_mu_pos = _mem_value[_cnt].lastIndexOf("kA");
if (_mu_pos>0) { 
_statcurrentvalue = (double)(Double.parseDouble(_mem_value[_cnt].substring((int) (_mu_pos-6),(int) (_mu_pos-1))));
_statcurrentvalue = _statcurrentvalue*10;
_unit = "A/cm";
 };
// Only lines that contain a colon after index 0 are recorded; empty slots have none and are
// skipped.
if (_colon_pos>0) { 
_tc_main();
 };
 }
};
return "";
}
/**
 * Toggles the connection. When connected it disconnects; otherwise it connects to a paired device
 * chosen from a list, or, on the retry started by _serial1_connected, to the device chosen before.
 */
public static String  _mnuconnect_click() throws Exception{
anywheresoftware.b4a.objects.collections.Map _list1 = null;
anywheresoftware.b4a.objects.collections.List _lst = null;
int _i = 0;
_list1 = new anywheresoftware.b4a.objects.collections.Map();
_lst = new anywheresoftware.b4a.objects.collections.List();
// The same menu entry serves as both connect and disconnect, following _connected.
if (_connected) { 
_mnudisconnect_click();
 }else {
// The map holds the paired devices; its keys are shown in the list and its values are passed to
// Connect.
_list1 = _serial1.GetPairedDevices();
_lst.Initialize();
{
final int step5 = 1;
// An empty map gives a limit of -1, so no item is added and the list is empty.
final int limit5 = (int) (_list1.getSize()-1);
_i = (int) (0) ;
for (;(step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5) ;_i = ((int)(0 + _i + step5))  ) {
_lst.Add(_list1.GetKeyAt(_i));
 }
};
// On the first attempt the user picks from the list; -1 means no item is preselected, and the
// returned index is kept in _res for the retry.
if (_connect_count==0) { 
_res = anywheresoftware.b4a.keywords.Common.InputList(_lst,BA.ObjectToCharSequence(mostCurrent._language._text[_lang_index][(int) (14)]),(int) (-1),mostCurrent.activityBA);
// Cancel ends the method without connecting.
if (_res==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL || (_lst.IndexOf((Object)("TOP-CHECK"))==0 && (_res==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL || (_lst.IndexOf((Object)("MP-800"))==0)))) { 
if (true) return "";
 };
// The chosen key looks up its map value, which is the address passed to Connect.
_serial1.Connect(processBA,BA.ObjectToString(_list1.Get(_lst.Get(_res))));
 }else if(_connect_count==1) { 
// Retry path: after waiting one second it connects insecurely on channel 1 to the same device
// chosen before.
_delay((int) (1000));
_serial1.ConnectInsecure(processBA,_admin,BA.ObjectToString(_list1.Get(_lst.Get(_res))),(int) (1));
 };
 };
return "";
}
/**
 * Closes the link and resets the connection state. The cleanup after the try block runs whether or
 * not flush or disconnect failed.
 */
public static String  _mnudisconnect_click() throws Exception{
try {
_textwriter1.Flush();
_serial1.Disconnect();
 } 
       catch (Exception e12) {
			// The failure is recorded and reported, but the method carries on, so the state below
			// is always reset.
			processBA.setLastException(e12);
mostCurrent._mnuconnect.setText(BA.ObjectToCharSequence(mostCurrent._language._text[_lang_index][(int) (22)]));
if ((_geraet).equals("TC")) { 
_ct1.Show(BA.ObjectToCharSequence(mostCurrent._language._text[_lang_index][(int) (31)]),(int) (2000),anywheresoftware.b4a.keywords.Common.Gravity.BOTTOM,(int) (0),(int) (30));
 }else {
_ct1.Show(BA.ObjectToCharSequence(mostCurrent._language._text[_lang_index][(int) (60)]),(int) (2000),anywheresoftware.b4a.keywords.Common.Gravity.BOTTOM,(int) (0),(int) (30));
 };
 };
// Clearing the retry counter means the next connect shows the device list again.
_connected = anywheresoftware.b4a.keywords.Common.False;
_connect_count = (int) (0);
_astreams.Close();
mostCurrent._mnuconnect.setText(BA.ObjectToCharSequence(mostCurrent._language._text[_lang_index][(int) (22)]));
if ((_geraet).equals("TC")) { 
_ct1.Show(BA.ObjectToCharSequence(mostCurrent._language._text[_lang_index][(int) (31)]),(int) (2000),anywheresoftware.b4a.keywords.Common.Gravity.BOTTOM,(int) (0),(int) (30));
 }else {
_ct1.Show(BA.ObjectToCharSequence(mostCurrent._language._text[_lang_index][(int) (60)]),(int) (2000),anywheresoftware.b4a.keywords.Common.Gravity.BOTTOM,(int) (0),(int) (30));
 };
return "";
}
/**
 * Opens a CSV file from the device folder on external storage, loads it into Table3, marks limits,
 * moves two panels forward and redraws the chart.
 */
public static String  _open_click() throws Exception{
int _resul = 0;
mostCurrent._fd.TextColor = anywheresoftware.b4a.keywords.Common.Colors.Gray;
mostCurrent._fd.setFastScroll(anywheresoftware.b4a.keywords.Common.True);
// The folder depends on the device code, and the same choice is repeated when loading.
if ((_geraet).equals("TC")) { 
mostCurrent._fd.setFilePath(anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"/Top-Check/"));
 }else {
mostCurrent._fd.setFilePath(anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"/MP-800/"));
 };
mostCurrent._fd.setFileFilter(".csv");
mostCurrent._fd.setChosenName("");
if (_speech_active) { 
_speech_active = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._speech1.setText(BA.ObjectToCharSequence(mostCurrent._language._text[_lang_index][(int) (20)]));
 };
_resul = 0;
if ((_geraet).equals("TC")) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Top-Check");
_resul = mostCurrent._fd.Show(BA.ObjectToCharSequence(mostCurrent._language._text[_lang_index][(int) (15)]),mostCurrent._language._text[_lang_index][(int) (7)],mostCurrent._language._text[_lang_index][(int) (8)],"",mostCurrent.activityBA,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 }else {
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"MP-800");
_resul = mostCurrent._fd.Show(BA.ObjectToCharSequence(mostCurrent._language._text[_lang_index][(int) (15)]),mostCurrent._language._text[_lang_index][(int) (7)],mostCurrent._language._text[_lang_index][(int) (8)],"",mostCurrent.activityBA,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
// Needs a non-cancel answer and a chosen name; a name that does not exist only shows a message.
if (_resul!=anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL  && mostCurrent._fd.getChosenName().equals("")==false) { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._fd.getFilePath(),mostCurrent._fd.getChosenName())==anywheresoftware.b4a.keywords.Common.False) { 
_ct1.Show(BA.ObjectToCharSequence(mostCurrent._language._text[_lang_index][(int) (29)]),(int) (2000),anywheresoftware.b4a.keywords.Common.Gravity.BOTTOM,(int) (0),(int) (30));
 }else {
_openfile = mostCurrent._fd.getChosenName();
if ((_geraet).equals("TC")) { 
// The file is read as CSV with a header and ";" as separator, matching what _save_click writes.
mostCurrent._table3._loadtablefromcsv(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Top-Check",mostCurrent._fd.getChosenName(),anywheresoftware.b4a.keywords.Common.True,";");
 }else {
mostCurrent._table3._loadtablefromcsv(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/MP-800",mostCurrent._fd.getChosenName(),anywheresoftware.b4a.keywords.Common.True,";");
 };
// Marks are recomputed from _tab_value, which loading the table does not change.
_evaluate_limit();
_changepanel(anywheresoftware.b4a.keywords.Common.True);
_changepanel(anywheresoftware.b4a.keywords.Common.True);
if (_bar_activ) { 
_createbarstab();}
else {
_createlinetab();};
 };
 };
return "";
}
/**
 * Runs once per process through initializeProcessGlobals, so these objects and values survive
 * recreation of the activity.
 */
public static String  _process_globals() throws Exception{
_tmranimation = new anywheresoftware.b4a.objects.Timer();
_currentpanelbeforepaused = 0;
_tts1 = new anywheresoftware.b4a.obejcts.TTS();
_serial1 = new anywheresoftware.b4a.objects.Serial();
_textwriter1 = new anywheresoftware.b4a.objects.streams.File.TextWriterWrapper();
_astreams = new anywheresoftware.b4a.randomaccessfile.AsyncStreams();
// reads the stored data
_timer2 = new anywheresoftware.b4a.objects.Timer();
_connected = anywheresoftware.b4a.keywords.Common.False;
_tc_read = anywheresoftware.b4a.keywords.Common.False;
_speech_active = anywheresoftware.b4a.keywords.Common.False;
_speechtext = "";
_mu_pos = (int) (0);
_base_pos = (int) (0);
_komma_pos = (int) (0);
_doppelpkt_pos = (int) (0);
_anzahl_pos = (int) (0);
_maxanzahl = (int) (0);
_maxanzahlstr = "";
_act_value = "";
_anz_text = "";
_statcurrentvalue = 0;
_statabsvalue = 0;
_onlinelimit = 0;
_zaehler = (int) (0);
_progress_zaehler = (int) (0);
_limit_sign = "";
_android = new anywheresoftware.b4a.objects.AdminManager();
_admin = new anywheresoftware.b4a.objects.Serial.BluetoothAdmin();
_connect_count = (int) (0);
_res = 0;
_minimum = 0;
_maximum = 0;
_minimumabs = 0;
_maximumabs = 0;
_mean = 0;
_dev = 0;
_meanabs = 0;
_sum = 0;
_sum2 = 0;
_sumabs = 0;
_sum2abs = 0;
_anz_min = "";
_anz_max = "";
_anz_mean = "";
_anz_dev = "";
_min_limit = "";
_max_limit = "";
_dbl_min_limit = 0;
_dbl_max_limit = 0;
_graph_scalemin = 0;
_graph_scalemax = 0;
_bar_activ = anywheresoftware.b4a.keywords.Common.False;
_scale_number = 0;
_openfile = "";
_unit = "";
// Room for 1000 readings; _tc_main stops storing once _val_number reaches 1000.
_base_mat = new String[(int) (1000)];
java.util.Arrays.fill(_base_mat,"");
_tab_value = new String[(int) (1000)];
java.util.Arrays.fill(_tab_value,"");
_val_number = (int) (0);
// 501 slots so indexes 0 to 500 from the device header can be stored directly.
_mem_value = new String[(int) (501)];
java.util.Arrays.fill(_mem_value,"");
_line_offset = (int) (9);
_ct1 = new com.rootsoft.customtoast.CustomToast();
_lang_index = (int) (0);
_geraet = "";
_kunde = "";
_material = "";
_stop_transfer = 0L;
return "";
}
/**
 * Starts a new series: count 1, empty value cells, limit texts as currently set, and min/max
 * sentinels ready for the first value.
 */
public static String  _reset_statistic() throws Exception{
if (_dbl_min_limit==0 && _dbl_max_limit==0) { 
_min_limit = "";
_max_limit = "";
 };
// number of measured values
_val_number = (int) (1);
mostCurrent._table2._setvalue((int) (1),(int) (0),BA.NumberToString(0));
mostCurrent._table2._setvalue((int) (1),(int) (1),"");
mostCurrent._table2._setvalue((int) (1),(int) (2),"");
mostCurrent._table2._setvalue((int) (1),(int) (3),"");
mostCurrent._table2._setvalue((int) (1),(int) (4),"");
mostCurrent._table2._setvalue((int) (1),(int) (5),_min_limit);
mostCurrent._table2._setvalue((int) (1),(int) (6),_max_limit);
_sum2 = 0;
_sum = 0;
// 65000 acts as the starting minimum, so any smaller first value replaces it.
_minimum = 65000;
_minimumabs = 65000;
// The maximums start at 0, so a series of only negative values leaves _maximum at 0.
_maximum = 0;
_maximumabs = 0;
_mean = 0;
_meanabs = 0;
_dev = 0;
_anz_min = "";
_anz_max = "";
_anz_mean = "";
_anz_dev = "";
return "";
}
/**
 * Saves Table3 as a ";"-separated CSV in the device folder, creating the folder when needed.
 */
public static String  _save_click() throws Exception{
int _resul = 0;
if ((_geraet).equals("TC")) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Top-Check");
mostCurrent._fd.setFilePath(anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"/Top-Check/"));
 }else {
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"MP-800");
mostCurrent._fd.setFilePath(anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"/MP-800/"));
 };
mostCurrent._fd.TextColor = anywheresoftware.b4a.keywords.Common.Colors.Black;
mostCurrent._fd.setFileFilter(".csv");
// ".csv" is the default name. Saving needs a non-negative answer and a name that differs from that
// default.
mostCurrent._fd.setChosenName(".csv");
_resul = 0;
_resul = mostCurrent._fd.Show(BA.ObjectToCharSequence(mostCurrent._language._text[_lang_index][(int) (18)]+".csv"),mostCurrent._language._text[_lang_index][(int) (19)],"",mostCurrent._language._text[_lang_index][(int) (16)],mostCurrent.activityBA,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
// The chosen name is used as typed, without adding an extension.
if (_resul!=anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE  && mostCurrent._fd.getChosenName().equals(".csv")==false) { 
if ((_geraet).equals("TC")) { 
mostCurrent._table3._savetabletocsv(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Top-Check",mostCurrent._fd.getChosenName(),";");
 }else {
mostCurrent._table3._savetabletocsv(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/MP-800",mostCurrent._fd.getChosenName(),";");
 };
 };
return "";
}
/**
 * Sets the chart's axes, title and Y range from the values computed by _scale_graphrange.
 */
public static String  _scale_diagram() throws Exception{
mostCurrent._g.Initialize();
mostCurrent._g.XAxis = mostCurrent._language._text[_lang_index][(int) (51)];
mostCurrent._g.YAxis = mostCurrent._language._text[_lang_index][(int) (50)];
mostCurrent._g.YStart = (float) (_graph_scalemin);
mostCurrent._g.YEnd = (float) (_graph_scalemax);
// One tenth of the range rounded to a whole number. Example: 8 to 42 gives 3.4, which rounds to 3;
// a range below 5 gives an interval of 0.
mostCurrent._g.YInterval = (float) ((mostCurrent._g.YEnd-mostCurrent._g.YStart)/(double)10);
mostCurrent._g.YInterval = (float) (anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._g.YInterval,(int) (0)));
mostCurrent._g.AxisColor = anywheresoftware.b4a.keywords.Common.Colors.Black;
if (_bar_activ==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._g.Title = mostCurrent._language._text[_lang_index][(int) (53)];
 }else {
mostCurrent._g.Title = mostCurrent._language._text[_lang_index][(int) (52)];
 };
return "";
}
/**
 * Chooses the Y range from the data, widened to include a limit that lies outside it, then pads
 * both ends. It also sets the axis label spacing.
 */
public static String  _scale_graphrange() throws Exception{
// Without limits the range is the data range, absolute or signed according to the current view.
if (_dbl_min_limit==0 && _dbl_max_limit==0) { 
if (_schalter_abs==anywheresoftware.b4a.keywords.Common.True) { 
_graph_scalemin = anywheresoftware.b4a.keywords.Common.Round2(_minimumabs,(int) (0));
_graph_scalemax = anywheresoftware.b4a.keywords.Common.Round2(_maximumabs,(int) (0));
 }else {
_graph_scalemin = anywheresoftware.b4a.keywords.Common.Round2(_minimum,(int) (0));
_graph_scalemax = anywheresoftware.b4a.keywords.Common.Round2(_maximum,(int) (0));
 };
 }else {
// A limit replaces a bound only when it lies outside the data. Example in absolute view: values 12
// to 35 with limits 20 and 40 give 12 and 40.
if ((_dbl_min_limit<_minimumabs && _schalter_abs==anywheresoftware.b4a.keywords.Common.True) || (_dbl_min_limit<_minimum && _schalter_abs==anywheresoftware.b4a.keywords.Common.False)) { 
_graph_scalemin = anywheresoftware.b4a.keywords.Common.Round2(_dbl_min_limit,(int) (0));
 }else {
if (_schalter_abs==anywheresoftware.b4a.keywords.Common.True) { 
_graph_scalemin = anywheresoftware.b4a.keywords.Common.Round2(_minimumabs,(int) (0));
 }else {
_graph_scalemin = anywheresoftware.b4a.keywords.Common.Round2(_minimum,(int) (0));
 };
 };
if ((_dbl_max_limit>_maximumabs && _schalter_abs==anywheresoftware.b4a.keywords.Common.True) || (_dbl_max_limit>_maximum && _schalter_abs==anywheresoftware.b4a.keywords.Common.False)) { 
_graph_scalemax = anywheresoftware.b4a.keywords.Common.Round2(_dbl_max_limit,(int) (0));
 }else {
if (_schalter_abs==anywheresoftware.b4a.keywords.Common.True) { 
_graph_scalemax = anywheresoftware.b4a.keywords.Common.Round2(_maximumabs,(int) (0));
 }else {
_graph_scalemax = anywheresoftware.b4a.keywords.Common.Round2(_maximum,(int) (0));
 };
 };
 };
// negative limits are ignored in the absolute view
if (_dbl_min_limit<0 && _schalter_abs==anywheresoftware.b4a.keywords.Common.True) {
_graph_scalemin = anywheresoftware.b4a.keywords.Common.Round2(_minimumabs,(int) (0));};
if (_dbl_max_limit<0 && _schalter_abs==anywheresoftware.b4a.keywords.Common.True) {
_graph_scalemax = anywheresoftware.b4a.keywords.Common.Round2(_maximumabs,(int) (0));};
// Padding: above 10 the range widens by 10, between 0 and 10 by 1. Continuing the example, 12 and
// 40 become 2 and 50. Bounds of exactly 10, 0 or below are not padded.
if (_graph_scalemin>10) { 
_graph_scalemin = _graph_scalemin-10;}
else if(_graph_scalemin<10 && _graph_scalemin>0) { 
_graph_scalemin = _graph_scalemin-1;};
if (_graph_scalemax>10) { 
_graph_scalemax = _graph_scalemax+10;};
if (_graph_scalemax<10 && _graph_scalemax>0) { 
_graph_scalemax = _graph_scalemax+1;};
// Under 10 values every point is labelled; otherwise about every tenth. Example: _val_number 57
// gives Round(5.7), which is 6.
if (_val_number<10) { 
_scale_number = (int) (1);}
else {
_scale_number = (int) (anywheresoftware.b4a.keywords.Common.Round(_val_number/(double)10));};
return "";
}
/**
 * Result of a connection attempt. On success it opens the input stream and the text writer; on
 * failure it retries once, and a second failure shows an error.
 */
public static String  _serial1_connected(boolean _success) throws Exception{
if (_success) { 
_ct1.Show(BA.ObjectToCharSequence(mostCurrent._language._text[_lang_index][(int) (1)]),(int) (2000),anywheresoftware.b4a.keywords.Common.Gravity.BOTTOM,(int) (0),(int) (30));
mostCurrent._mnuconnect.setText(BA.ObjectToCharSequence(mostCurrent._language._text[_lang_index][(int) (28)]));
// AsyncStreams only reads; a null output stream is passed because commands go through
// _textwriter1.
_astreams.Initialize(processBA,_serial1.getInputStream(),(java.io.OutputStream)(anywheresoftware.b4a.keywords.Common.Null),"AStreams");
_textwriter1.Initialize(_serial1.getOutputStream());
_connected = anywheresoftware.b4a.keywords.Common.True;
 }else {
_connected = anywheresoftware.b4a.keywords.Common.False;
// The counter decides the next step. Example: the first failure makes it 1 and calls
// _mnuconnect_click, which takes the insecure retry path; a second failure makes it 2, shows the
// error and resets it to 0.
_connect_count = (int) (_connect_count+1);
if (_connect_count==1) { 
_mnuconnect_click();
 }else {
_ct1.Show(BA.ObjectToCharSequence(mostCurrent._language._text[_lang_index][(int) (2)]),(int) (2000),anywheresoftware.b4a.keywords.Common.Gravity.BOTTOM,(int) (0),(int) (30));
mostCurrent._mnuconnect.setText(BA.ObjectToCharSequence(mostCurrent._language._text[_lang_index][(int) (22)]));
_connect_count = (int) (0);
 };
 };
return "";
}
/**
 * Sets both table headers for the device code and adds the seven Table2 rows, 0 to 6, that the
 * other methods fill with _setvalue.
 */
public static String  _set_statistic() throws Exception{
if (_dbl_min_limit==0 && _dbl_max_limit==0) { 
_min_limit = "";
_max_limit = "";
 };
anywheresoftware.b4a.keywords.Common.Log(_min_limit+_max_limit);
if ((_geraet).equals("TC")) { 
mostCurrent._table3._setheader(new String[]{mostCurrent._language._text[_lang_index][(int) (42)],mostCurrent._language._text[_lang_index][(int) (43)],mostCurrent._language._text[_lang_index][(int) (46)],mostCurrent._language._text[_lang_index][(int) (44)],mostCurrent._language._text[_lang_index][(int) (45)]});
 }else {
mostCurrent._table3._setheader(new String[]{mostCurrent._language._text[_lang_index][(int) (42)],mostCurrent._language._text[_lang_index][(int) (47)],mostCurrent._language._text[_lang_index][(int) (46)]," ",mostCurrent._language._text[_lang_index][(int) (45)]});
 };
mostCurrent._table2._setheader(new String[]{"  ",mostCurrent._language._text[_lang_index][(int) (3)],"  ",mostCurrent._language._text[_lang_index][(int) (5)]});
// Row 0 is the count, rows 1 to 4 are min, max, mean and deviation, and rows 5 and 6 are the
// limits; column 1 holds the values and column 2 the unit.
mostCurrent._table2._addrow(new String[]{mostCurrent._language._text[_lang_index][(int) (4)],BA.NumberToString(_val_number-1)," "," "});
mostCurrent._table2._addrow(new String[]{"Min:",_anz_min,_unit," "});
mostCurrent._table2._addrow(new String[]{"Max:",_anz_max,_unit," "});
mostCurrent._table2._addrow(new String[]{"Mean:",_anz_mean,_unit," "});
mostCurrent._table2._addrow(new String[]{"Std.Dev:",_anz_dev,_unit," "});
mostCurrent._table2._addrow(new String[]{"Min Limit:",_min_limit," "," "});
mostCurrent._table2._addrow(new String[]{"Max Limit:",_max_limit," "," "});
return "";
}
/**
 * Sets the button and label captions for the current language and state: speech on or off and
 * connected or not.
 */
public static String  _set_text() throws Exception{
if (_speech_active==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._speech1.setText(BA.ObjectToCharSequence(mostCurrent._language._text[_lang_index][(int) (21)]));
 }else {
mostCurrent._speech1.setText(BA.ObjectToCharSequence(mostCurrent._language._text[_lang_index][(int) (20)]));
 };
if (_connected==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._mnuconnect.setText(BA.ObjectToCharSequence(mostCurrent._language._text[_lang_index][(int) (22)]));
 }else {
mostCurrent._mnuconnect.setText(BA.ObjectToCharSequence(mostCurrent._language._text[_lang_index][(int) (28)]));
 };
mostCurrent._open.setText(BA.ObjectToCharSequence(mostCurrent._language._text[_lang_index][(int) (23)]));
mostCurrent._save.setText(BA.ObjectToCharSequence(mostCurrent._language._text[_lang_index][(int) (24)]));
mostCurrent._limit.setText(BA.ObjectToCharSequence(mostCurrent._language._text[_lang_index][(int) (25)]));
mostCurrent._label3.setText(BA.ObjectToCharSequence(mostCurrent._language._text[_lang_index][(int) (26)]));
mostCurrent._datas.setText(BA.ObjectToCharSequence(mostCurrent._language._text[_lang_index][(int) (27)]));
return "";
}
/**
 * Toggles speech output. Switching it on also sets the media volume to 12, showing the system
 * volume UI.
 */
public static String  _speech1_click() throws Exception{
if (_speech_active==anywheresoftware.b4a.keywords.Common.True) { 
_speech_active = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._speech1.setText(BA.ObjectToCharSequence(mostCurrent._language._text[_lang_index][(int) (20)]));
 }else {
// Media volume is the stream the speech is played on.
mostCurrent._phone.SetVolume(android.media.AudioManager.STREAM_MUSIC,(int) (12),anywheresoftware.b4a.keywords.Common.True);
_speech_active = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._speech1.setText(BA.ObjectToCharSequence(mostCurrent._language._text[_lang_index][(int) (21)]));
 };
return "";
}
/**
 * The language change is tried only while the speak button is enabled; a failed change shows a
 * message.
 */
public static String  _spnrlanguages_itemclick(int _position,Object _value) throws Exception{
if (mostCurrent._btnspeak.getEnabled() && _tts1.SetLanguage(BA.ObjectToString(_value),"")==anywheresoftware.b4a.keywords.Common.False) { 
_ct1.Show(BA.ObjectToCharSequence("Language data not found."),(int) (2000),anywheresoftware.b4a.keywords.Common.Gravity.BOTTOM,(int) (0),(int) (30));
 };
return "";
}
/**
 * Builds the spoken text from _anz_text from index 1 up to the unit position in _mu_pos, then
 * speaks it, replacing any speech in progress.
 */
public static String  _spreche_mils() throws Exception{
_komma_pos = _anz_text.lastIndexOf(".");
// For _lang_index 0, the decimal point is spoken as the word at text index 12; other languages
// keep the point. The first character of the text is skipped, and _mu_pos must still hold the unit
// position set by the caller.
if (_lang_index==0) { 
_speechtext = _anz_text.substring((int) (1),(int) (_komma_pos))+mostCurrent._language._text[_lang_index][(int) (12)]+_anz_text.substring((int) (_komma_pos+1),(int) (_mu_pos))+"mils";
 }else {
_speechtext = _anz_text.substring((int) (1),(int) (_komma_pos))+_anz_text.substring((int) (_komma_pos),(int) (_mu_pos))+"mils";
 };
if (_speechtext.length()>0) { 
_tts1.Speak(_speechtext,anywheresoftware.b4a.keywords.Common.True);
_speechtext = "";
 };
return "";
}
/**
 * Same scheme as for mils, with the word at text index 13 as the spoken unit. Example for
 * _lang_index 1: " 1.250 mm" with the point at 2 and "mm" at 7 gives "1" + ".250 " + that word.
 */
public static String  _spreche_mm() throws Exception{
_komma_pos = _anz_text.lastIndexOf(".");
if (_lang_index==0) { 
// Needs a decimal point after index 0 and before the unit; the substrings rely on that order.
_speechtext = _anz_text.substring((int) (1),(int) (_komma_pos))+mostCurrent._language._text[_lang_index][(int) (12)]+_anz_text.substring((int) (_komma_pos+1),(int) (_mu_pos))+mostCurrent._language._text[_lang_index][(int) (13)];
 }else {
_speechtext = _anz_text.substring((int) (1),(int) (_komma_pos))+_anz_text.substring((int) (_komma_pos),(int) (_mu_pos))+mostCurrent._language._text[_lang_index][(int) (13)];
 };
if (_speechtext.length()>0) { 
_tts1.Speak(_speechtext,anywheresoftware.b4a.keywords.Common.True);
_speechtext = "";
 };
return "";
}
/**
 * Speaks a ym reading, with the word at text index 11 as the unit.
 */
public static String  _spreche_mu() throws Exception{
_speechtext = mostCurrent._txtlog.getText().substring((int) (1),_mu_pos)+mostCurrent._language._text[_lang_index][(int) (11)];
_komma_pos = _anz_text.lastIndexOf(".");
// With a decimal point after index 0 the number is split around it as in the other speech methods;
// otherwise the text from index 1 up to the unit is spoken as it is.
if (_komma_pos>0) { 
if (_lang_index==0) { 
_speechtext = _anz_text.substring((int) (1),(int) (_komma_pos))+mostCurrent._language._text[_lang_index][(int) (12)]+_anz_text.substring((int) (_komma_pos+1),(int) (_mu_pos))+mostCurrent._language._text[_lang_index][(int) (11)];
 }else {
_speechtext = _anz_text.substring((int) (1),(int) (_komma_pos))+_anz_text.substring((int) (_komma_pos),(int) (_mu_pos))+mostCurrent._language._text[_lang_index][(int) (11)];
 };
 }else {
_speechtext = _anz_text.substring((int) (1),(int) (_mu_pos))+mostCurrent._language._text[_lang_index][(int) (11)];
 };
if (_speechtext.length()>0) { 
_tts1.Speak(_speechtext,anywheresoftware.b4a.keywords.Common.True);
_speechtext = "";
 };
return "";
}
/**
 * A tap on any Table2 header offers to clear all values; only the positive answer clears them and
 * resets the statistics.
 */
public static String  _table2_headerclick(int _column) throws Exception{
int _resul = 0;
if (_val_number>0) { 
_resul = 0;
_resul = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._language._text[_lang_index][(int) (33)]),BA.ObjectToCharSequence(""),mostCurrent._language._text[_lang_index][(int) (7)],mostCurrent._language._text[_lang_index][(int) (8)],mostCurrent._language._text[_lang_index][(int) (9)],(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_resul==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._table2._clearall();
mostCurrent._table3._clearall();
_set_statistic();
_reset_statistic();
 };
 };
return "";
}
/**
 * After confirmation, only the tapped row is removed from Table3; _tab_value and the statistics
 * keep the value.
 */
public static String  _table3_cellclick(int _column,int _row) throws Exception{
int _resul = 0;
_resul = 0;
_resul = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._language._text[_lang_index][(int) (6)]),BA.ObjectToCharSequence(""),mostCurrent._language._text[_lang_index][(int) (7)],mostCurrent._language._text[_lang_index][(int) (8)],mostCurrent._language._text[_lang_index][(int) (9)],(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_resul==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._table3._removerow(_row);
 };
return "";
}
/**
 * Records _statcurrentvalue as one reading. It formats the value, checks it against the limits,
 * colors the display, appends a Table3 row and updates the statistics.
 */
public static String  _tc_main() throws Exception{
String _anz = "";
// Rounded to two decimals. The checks below add a decimal part when the formatted number has none,
// for example 25 ym becomes "25.0" and 1 mils becomes "1.00".
_anz = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_statcurrentvalue,(int) (2)));
// Each unit has its own padding: ym, Oe and A/cm below 100 get ".0", while mils and mT get ".00"
// below 10 and ".0" from 10 on.
if (_statcurrentvalue<100 && (_unit).equals("ym") && _anz.lastIndexOf(".")==-1) { 
_anz = _anz+".0";};
if (_statcurrentvalue<10 && (_unit).equals("mils") && _anz.lastIndexOf(".")==-1) { 
_anz = _anz+".00";};
if (_statcurrentvalue>=10 && (_unit).equals("mils") && _anz.lastIndexOf(".")==-1) { 
_anz = _anz+".0";};
if (_statcurrentvalue<100 && (_unit).equals("Oe") && _anz.lastIndexOf(".")==-1) { 
_anz = _anz+".0";};
if (_statcurrentvalue<100 && (_unit).equals("A/cm") && _anz.lastIndexOf(".")==-1) { 
_anz = _anz+".0";};
if (_statcurrentvalue<10 && (_unit).equals("mT") && _anz.lastIndexOf(".")==-1) { 
_anz = _anz+".00";};
if (_statcurrentvalue>=10 && (_unit).equals("mT") && _anz.lastIndexOf(".")==-1) { 
_anz = _anz+".0";};
// Limits are checked only when both are non-zero; otherwise the sign is cleared.
if (_dbl_min_limit==0 || _dbl_max_limit==0) { 
_limit_sign = "";
 }else {
if (_statcurrentvalue<_dbl_min_limit) { 
_limit_sign = "<";
if (_tc_read==anywheresoftware.b4a.keywords.Common.False && (_geraet).equals("TC")) { 
_ct1.Show(BA.ObjectToCharSequence(mostCurrent._language._text[_lang_index][(int) (41)]+" !"),(int) (1500),anywheresoftware.b4a.keywords.Common.Gravity.BOTTOM,(int) (0),(int) (30));
 };
if (_speech_active) { 
_tts1.Speak(mostCurrent._language._text[_lang_index][(int) (41)],anywheresoftware.b4a.keywords.Common.False);};
 };
// A value equal to a limit counts as inside and gets no sign.
if (_statcurrentvalue>=_dbl_min_limit && _statcurrentvalue<=_dbl_max_limit) { 
_limit_sign = "";
 };
if (_statcurrentvalue>_dbl_max_limit) { 
_limit_sign = ">";
if (_tc_read==anywheresoftware.b4a.keywords.Common.False && (_geraet).equals("TC")) { 
_ct1.Show(BA.ObjectToCharSequence(mostCurrent._language._text[_lang_index][(int) (40)]+" !"),(int) (1500),anywheresoftware.b4a.keywords.Common.Gravity.BOTTOM,(int) (0),(int) (30));
 };
if (_speech_active) { 
_tts1.Speak(mostCurrent._language._text[_lang_index][(int) (40)],anywheresoftware.b4a.keywords.Common.False);};
 };
 };
if (_limit_sign.equals("") == false && _tc_read==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._txtlog.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._label3.setText(BA.ObjectToCharSequence(mostCurrent._language._text[_lang_index][(int) (38)]+_limit_sign));
 }else {
mostCurrent._txtlog.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
mostCurrent._label3.setText(BA.ObjectToCharSequence(mostCurrent._language._text[_lang_index][(int) (39)]));
 };
// From slot 1000 on, readings are still shown but not stored, listed or counted.
if (_val_number<1000) { 
_tab_value[_val_number] = _anz;
mostCurrent._table3._addrow(new String[]{BA.NumberToString(_val_number),_anz,_unit,_base_mat[_val_number],_limit_sign});
if (_val_number>6) { 
mostCurrent._table3._jumptorow(_val_number);};
_calculate_stat();
 };
mostCurrent._txtlog.BringToFront();
mostCurrent._btnleft.BringToFront();
mostCurrent._btnright.BringToFront();
return "";
}
/**
 * Polls while a memory transfer is running. Once it is finished, it splits _read_text into lines,
 * stores them in _mem_value, replays them through _memdatashow and resets the transfer state.
 */
public static String  _timer2_tick() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("DTM"+BA.NumberToString(anywheresoftware.b4a.keywords.DateTime.getNow())+"stop_transf"+BA.NumberToString(_stop_transfer));
// the transfer is finished when no data arrived for 500 ms
if ((_stop_transfer+500)<anywheresoftware.b4a.keywords.DateTime.getNow() && _stop_transfer!=0) { 
_zzbuffer = (int) (0);
anywheresoftware.b4a.keywords.Common.Log(_read_text);
// Each pass removes one line up to its LF; text after the last LF is left over and replaced by " "
// once the loop ends.
while (_read_text.contains("\n")) {
_zzbuffer = (int) (_zzbuffer+1);
_poscrlf = _read_text.indexOf("\n");
// Lines whose LF is at index 7 or lower are dropped.
if (_poscrlf>7) { 
_doppelpkt_pos = _read_text.indexOf(":");
if (_doppelpkt_pos>0) { 
_zaehlerwertestr = _read_text.substring((int) (0),_doppelpkt_pos);
if (anywheresoftware.b4a.keywords.Common.IsNumber(_zaehlerwertestr)) { 
int _memindex = (int) (Double.parseDouble(_zaehlerwertestr));
// Only numbers from 0 to 500 fit _mem_value; lines with other numbers are dropped.
if (_memindex>=0 && _memindex<_mem_value.length) { 
_zaehlerwerte = _memindex;
// Example: "12: 25.4 ym\r\n" is stored in slot 12 as "12: 25.4 ym", leaving out the CR before the
// LF. The last stored number becomes the upper bound for _memdatashow.
_mem_value[_zaehlerwerte] = _read_text.substring((int) (0),(int) (_poscrlf-1));
 };
 };
 };
// The rest after the LF becomes the new buffer, so the next pass starts with the following line.
_rest = _read_text.substring((int) (_poscrlf+1));
_read_text = _rest;
 }else {
_rest = _read_text.substring((int) (_poscrlf+1));
_read_text = _rest;
 };
 };
// Timestamp 0 marks the transfer as finished, so further ticks do nothing until the next request.
_stop_transfer = (long) (0);
mostCurrent._progressbar1.setVisible(anywheresoftware.b4a.keywords.Common.False);
_progress_zaehler = (int) (0);
_ct1.Show(BA.ObjectToCharSequence(mostCurrent._language._text[_lang_index][(int) (32)]),(int) (500),anywheresoftware.b4a.keywords.Common.Gravity.BOTTOM,(int) (0),(int) (30));
_memdatashow();
// Two forward steps after the replay, as _open_click does after loading a file.
_changepanel(anywheresoftware.b4a.keywords.Common.True);
_changepanel(anywheresoftware.b4a.keywords.Common.True);
_timer2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_zzbuffer = (int) (0);
_read_text = " ";
_zaehlerwerte = (int) (0);
_tc_read = anywheresoftware.b4a.keywords.Common.False;
// Clearing the count lets _astreams_newdata read the header of the next transfer.
_maxanzahl = (int) (0);
_posmaxanzahl = (int) (0);
 }else {
_timer2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Result of the TTS engine start. Success enables all top-level views; failure shows a message and
 * leaves them as they are.
 */
public static String  _tts1_ready(boolean _success) throws Exception{
int _i = 0;
if (_success==anywheresoftware.b4a.keywords.Common.True) { 
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._activity.getNumberOfViews()-1);
_i = (int) (0) ;
for (;(step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2) ;_i = ((int)(0 + _i + step2))  ) {
// Only views added directly to the activity are enabled, which here are the four panels.
mostCurrent._activity.GetView(_i).setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }
};
 }else {
_ct1.Show(BA.ObjectToCharSequence("Error initializing TTS engine."),(int) (2000),anywheresoftware.b4a.keywords.Common.Gravity.BOTTOM,(int) (0),(int) (30));
 };
return "";
}
}
