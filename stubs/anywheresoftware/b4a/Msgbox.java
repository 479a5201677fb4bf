// Stand-in for the B4A runtime's Msgbox: keeps the modal dialogs of the keywords and libraries, and
// waits for their answer while the main thread's messages keep running.
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class Msgbox {
	public static boolean isDismissing;
	private static final ArrayList<Dialog> open = new ArrayList<Dialog>();
	private static Method next;

	public static void dismiss(boolean onlyDialogs) {
		isDismissing = true;
		for (Dialog d : new ArrayList<Dialog>(open))
			d.dismiss();
		open.clear();
	}

	/** Adds the buttons whose text is not empty; the pressed one's DialogResponse lands in result[0]. */
	public static void setButtons(AlertDialog.Builder b, String positive, String cancel, String negative, final int[] result) {
		DialogInterface.OnClickListener l = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				result[0] = which;
			}
		};
		if (positive.length() > 0)
			b.setPositiveButton(positive, l);
		if (cancel.length() > 0)
			b.setNeutralButton(cancel, l);
		if (negative.length() > 0)
			b.setNegativeButton(negative, l);
	}

	/** Shows the dialog and runs the main thread's messages until it closes; returns result[0]. */
	public static int showAndWait(Dialog d, int[] result) {
		open.add(d);
		d.show();
		try {
			while (d.isShowing() && dispatchNext())
				;
		} finally {
			open.remove(d);
		}
		return result[0];
	}

	/** Runs the messages that are due now, as DoEvents does. */
	public static void runDueMessages() {
		for (int i = 0; i < 100 && !Looper.myQueue().isIdle() && dispatchNext(); i++)
			;
	}

	/** Takes the next message of the main thread's queue, waiting for it, and runs it. */
	private static boolean dispatchNext() {
		try {
			if (next == null) {
				next = MessageQueue.class.getDeclaredMethod("next");
				next.setAccessible(true);
			}
			Message m = (Message) next.invoke(Looper.myQueue());
			if (m == null)
				return false;
			m.getTarget().dispatchMessage(m);
			return true;
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
