/*
 * Checks the four panels that the arrow buttons, the options menu and horizontal swipes slide
 * between. The chart panel 3 must be skipped until a value exists. Through shown, every step
 * checks the visible view and currentPanel together.
 */
package fenbevik.b4a.tc.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;

public class PanelsTest extends AppTest {
	private static int shown(main a) {
		int visible = -1;
		for (int i = 0; i < 4; i++) {
			if (a._panels[i].getObject().getVisibility() == View.VISIBLE) {
				// A second visible panel fails here; if no panel is visible, -1 must then equal
				// currentPanel.
				assertEquals("one panel visible", -1, visible);
				visible = i;
			}
		}
		assertEquals(a._sd.currentPanel, visible);
		return visible;
	}

	private static void swipe(main a, float dx, float dy) {
		float w = a._activity.getWidth(), h = a._activity.getHeight();
		// Starts at the middle, 3% down from the top, and ends dx widths and dy heights away 100
		// ms later; idleFor lets the slide finish.
		float x = w / 2, y = h * 0.03f;
		long t = SystemClock.uptimeMillis();
		a._activity.getObject().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		a._activity.getObject().dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x + dx * w, y + dy * h, 0));
		idleFor(300);
	}

	@Test
	public void arrowsMenuAndSwipesSlideBetweenPanels() throws Exception {
		main a = launch();
		// no value yet: the chart panel 3 is passed over
		a._btnleft.getObject().performClick();
		// Called directly rather than through click, so the arrows are caught disabled mid-slide
		// and are enabled again after 300 ms.
		assertFalse(a._btnleft.getEnabled() || a._btnright.getEnabled());
		idleFor(300);
		assertTrue(a._btnleft.getEnabled() && a._btnright.getEnabled());
		assertEquals(1, shown(a));
		click(a._btnleft.getObject());
		assertEquals(2, shown(a));
		// Left from panel 2 wraps to 0 and right from 0 goes to 2, both passing over panel 3.
		click(a._btnleft.getObject());
		assertEquals(0, shown(a));
		click(a._btnright.getObject());
		assertEquals(2, shown(a));
		click(a._btnleft.getObject());
		assertEquals(0, shown(a));

		record(12.3);
		for (int expected : new int[] {1, 2, 3, 0}) {
			click(a._btnleft.getObject());
			assertEquals(expected, shown(a));
		}
		// Right from panel 0 now lands on the chart panel 3.
		click(a._btnright.getObject());
		assertEquals(3, shown(a));

		RoboMenu menu = new RoboMenu(RuntimeEnvironment.getApplication());
		a.onCreateOptionsMenu(menu);
		((RoboMenuItem) menu.getItem(5)).click();
		idleFor(300);
		assertEquals(2, shown(a));

		swipe(a, -0.4f, 0);
		assertEquals(3, shown(a));
		// A 10% swipe and a 30% vertical one leave the panel as it is, so the threshold lies above
		// 10% of the width.
		swipe(a, -0.1f, 0);
		assertEquals(3, shown(a));
		swipe(a, 0, 0.3f);
		assertEquals(3, shown(a));
		swipe(a, 0.4f, 0);
		assertEquals(2, shown(a));
	}

	@Test
	public void recreatedActivityKeepsThePanel() throws Exception {
		main a = launch();
		click(a._btnleft.getObject());
		controller.recreate();
		// Waits for the new instance to restore panel 1 before idling for its slide.
		waitUntil(() -> main.mostCurrent != null && main.mostCurrent != a && main.mostCurrent._sd.currentPanel == 1);
		idleFor(300);
		assertEquals(1, shown(main.mostCurrent));
	}
}
