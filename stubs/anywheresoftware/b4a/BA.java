// Stand-in for the B4A runtime's BA, which ties a module to Android and raises its events: written
// for this app from its callers. Event names are lower-cased and run the module's "_" + name sub.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Locale;

public class BA {
	public static Handler handler = new Handler(Looper.getMainLooper());
	public static final Locale cul = Locale.US;
	/** The application's context, set by the process BA; used by the keywords that need one. */
	public static Context applicationContext;
	private static Object sender;

	public final Context context;
	public final BALayout vg;
	public final Activity activity;
	public final String packageName;
	public final String className;
	public final SharedProcessBA sharedProcessBA;
	private final Object eventTarget;
	private HashMap<String, Method> htSubs;

	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;
		boolean isActivityPaused = true;
		public Exception lastException;
	}

	public BA(Context context, BALayout vg, BA processBA, String packageName, String className) {
		this.context = context;
		this.vg = vg;
		this.activity = context instanceof Activity ? (Activity) context : null;
		this.packageName = packageName;
		this.className = className;
		this.eventTarget = null;
		if (processBA == null) {
			sharedProcessBA = new SharedProcessBA();
			applicationContext = context.getApplicationContext();
			handler = new Handler(Looper.getMainLooper());
		} else {
			sharedProcessBA = processBA.sharedProcessBA;
			htSubs = processBA.htSubs;
		}
	}

	/** A class module's own BA: the events it raises run the subs of that instance. */
	public BA(BA parent, Object target, String className) {
		this.context = parent.context;
		this.vg = parent.vg;
		this.activity = parent.activity;
		this.packageName = parent.packageName;
		this.className = className;
		this.sharedProcessBA = parent.sharedProcessBA;
		this.eventTarget = target;
		loadHtSubs(target.getClass());
	}

	public void loadHtSubs(Class<?> cls) {
		htSubs = new HashMap<String, Method>();
		for (Method m : cls.getDeclaredMethods()) {
			if (m.getName().startsWith("_")) {
				m.setAccessible(true);
				htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
			}
		}
	}

	public boolean subExists(String sub) {
		return htSubs != null && htSubs.containsKey(sub.toLowerCase(cul));
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	/** Runs the sub now; while the activity is paused only events allowed during a pause run. */
	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
		Method m = htSubs == null ? null : htSubs.get(event.toLowerCase(cul));
		if (m == null) {
			if (throwErrorIfMissingSub)
				throw new RuntimeException("Sub " + event + " was not found.");
			return null;
		}
		if (sharedProcessBA.isActivityPaused && !allowDuringPause) {
			LogInfo("ignoring event: " + event);
			return null;
		}
		return invoke(m, Modifier.isStatic(m.getModifiers()) ? null : eventTarget, sender, params);
	}

	/** Runs a sub of the module that component stands for (its class, or a class module instance). */
	public static Object callSub(Object component, String sub, Object... params) {
		Class<?> cls = component instanceof Class ? (Class<?>) component : component.getClass();
		String name = "_" + sub.toLowerCase(cul);
		for (Method m : cls.getDeclaredMethods()) {
			if (m.getName().equals(name))
				return invoke(m, component instanceof Class ? null : component, null, params);
		}
		return "";
	}

	private static Object invoke(Method m, Object target, Object eventSender, Object[] params) {
		Object old = sender;
		sender = eventSender;
		try {
			return m.invoke(target, params == null ? new Object[0] : params);
		} catch (InvocationTargetException e) {
			Throwable c = e.getCause();
			if (c instanceof RuntimeException)
				throw (RuntimeException) c;
			if (c instanceof Error)
				throw (Error) c;
			throw new RuntimeException(c);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		} finally {
			sender = old;
		}
	}

	public static Object getSender() {
		return sender;
	}

	public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent(sender, event, params);
			}
		});
	}

	/** Posts the event to the main thread. */
	public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event,
			final boolean throwErrorIfMissingSub, final Object[] params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent2(sender, false, event, throwErrorIfMissingSub, params);
			}
		});
	}

	/** The app has no hooks. */
	public boolean runHook(String hook, Object target, Object[] args) {
		return false;
	}

	public void setActivityPaused(boolean paused) {
		sharedProcessBA.isActivityPaused = paused;
	}

	/** The app starts no activity for a result. */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	public void setLastException(Exception e) {
		sharedProcessBA.lastException = e;
	}

	public static void LogInfo(String text) {
		android.util.Log.i("B4A", text);
	}

	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
	}

	public static String ObjectToString(Object o) {
		return String.valueOf(o);
	}

	public static double ObjectToNumber(Object o) {
		return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(String.valueOf(o));
	}

	/** Whole numbers without a decimal part, others in plain notation: 12.0 gives "12". */
	public static String NumberToString(double d) {
		if (Double.isNaN(d) || Double.isInfinite(d))
			return Double.toString(d);
		if (d == Math.rint(d) && Math.abs(d) < 1e15)
			return Long.toString((long) d);
		return new BigDecimal(Double.toString(d)).stripTrailingZeros().toPlainString();
	}

	public static String NumberToString(long l) {
		return Long.toString(l);
	}

	public static String NumberToString(int i) {
		return Integer.toString(i);
	}

	public static int switchObjectToInt(Object test, Object... values) {
		for (int i = 0; i < values.length; i++) {
			if (values[i] == null ? test == null : values[i].equals(test))
				return i;
		}
		return -1;
	}
}
