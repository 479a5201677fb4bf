// Stand-in for the CustomToast library: a Toast at the given gravity and offset.
package com.rootsoft.customtoast;

import android.content.Context;
import android.widget.Toast;

import anywheresoftware.b4a.BA;

public class CustomToast {
	private Context context;

	public void Initialize(BA ba) {
		context = ba.context;
	}

	/** Longer than two seconds shows as a long toast. */
	public void Show(CharSequence text, int durationMs, int gravity, int x, int y) {
		Toast t = Toast.makeText(context, text, durationMs > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
		t.setGravity(gravity, x, y);
		t.show();
	}
}
