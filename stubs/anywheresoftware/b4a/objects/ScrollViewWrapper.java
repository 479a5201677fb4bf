// Stand-in for the B4A runtime's ScrollViewWrapper: a vertical ScrollView around one panel.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
	private final PanelWrapper panel = new PanelWrapper();

	@Override
	protected ScrollView createView(Context context) {
		ScrollView sv = new ScrollView(context);
		BALayout inner = new BALayout(context);
		sv.addView(inner, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 0));
		AbsObjectWrapper.ConvertToWrapper(panel, inner);
		return sv;
	}

	public void Initialize(BA ba, int innerHeight, String eventName) {
		Initialize(ba, eventName);
		panel.setHeight(innerHeight);
	}

	public PanelWrapper getPanel() {
		return panel;
	}

	public void setScrollPosition(int y) {
		getObject().scrollTo(0, y);
	}
}
