// Stand-in for the B4A runtime's ViewWrapper: a view with its bounds in a BALayout and its Click
// event, raised as <eventName>_click when the module has that sub.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;
	protected BA ba;
	protected String eventName;

	@SuppressWarnings("unchecked")
	protected T createView(Context context) {
		return (T) new View(context);
	}

	public void Initialize(final BA ba, String eventName) {
		setObject(createView(ba.context));
		getObject().setId(++lastId);
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		if (ba.subExists(this.eventName + "_click")) {
			getObject().setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					ba.raiseEvent(v, ViewWrapper.this.eventName + "_click");
				}
			});
		}
	}

	private ViewGroup.LayoutParams lp() {
		if (getObject().getLayoutParams() == null)
			getObject().setLayoutParams(new BALayout.LayoutParams(0, 0, 0, 0));
		return getObject().getLayoutParams();
	}

	private void apply(ViewGroup.LayoutParams p) {
		getObject().setLayoutParams(p);
	}

	public void setLeft(int left) {
		BALayout.LayoutParams p = (BALayout.LayoutParams) lp();
		p.left = left;
		apply(p);
	}

	public int getLeft() {
		return ((BALayout.LayoutParams) lp()).left;
	}

	public void setTop(int top) {
		BALayout.LayoutParams p = (BALayout.LayoutParams) lp();
		p.top = top;
		apply(p);
	}

	public int getTop() {
		return ((BALayout.LayoutParams) lp()).top;
	}

	public void setWidth(int width) {
		ViewGroup.LayoutParams p = lp();
		p.width = width;
		apply(p);
	}

	public int getWidth() {
		return lp().width;
	}

	public void setHeight(int height) {
		ViewGroup.LayoutParams p = lp();
		p.height = height;
		apply(p);
	}

	public int getHeight() {
		return lp().height;
	}

	public void setEnabled(boolean enabled) {
		getObject().setEnabled(enabled);
	}

	public boolean getEnabled() {
		return getObject().isEnabled();
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void setColor(int color) {
		getObject().setBackgroundColor(color);
	}

	public void setTag(Object tag) {
		getObject().setTag(tag);
	}

	public Object getTag() {
		return getObject().getTag();
	}

	public void BringToFront() {
		getObject().bringToFront();
	}

	public void Invalidate() {
		getObject().invalidate();
	}
}
