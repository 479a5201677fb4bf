/*
 * Checks the line and bar charts by reading pixels of the bitmap that each chart panel carries as
 * its background. Values are recorded, and limits are set directly on main's static fields before
 * the chart is opened. charts._calcy and _calcx turn a value or a point index into the pixel row
 * or column the assertions probe. Each probe accepts the exact colour anywhere in a 5 by 5 square,
 * so a line need not fall on the computed pixel.
 */
package fenbevik.b4a.tc.app;

import android.view.View;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ChartsTest extends AppTest {
	/**
	 * Colour the assertions expect for the plotted values; the limit lines are checked in red and
	 * green instead.
	 */
	private static final int LINE = Color.rgb(36, 144, 227);

	private static Bitmap drawn(anywheresoftware.b4a.objects.PanelWrapper chart) {
		return ((BitmapDrawable) chart.getObject().getBackground()).getBitmap();
	}

	/**
	 * Pixel row of a value as charts._calcy computes it from the current state, so probes follow
	 * the scale that the last opened chart set.
	 */
	private static int row(main a, double value) throws Exception {
		return (int) charts._calcy(null, a._g, value);
	}

	/** True when a pixel within two of (x, y) has exactly the colour. */
	private static boolean near(Bitmap b, int x, int y, int color) {
		// Scans the 5 by 5 square around (x, y) with no bounds check, so the point must lie at
		// least two pixels inside the bitmap.
		for (int dx = -2; dx <= 2; dx++)
			for (int dy = -2; dy <= 2; dy++)
				if (b.getPixel(x + dx, y + dy) == color)
					return true;
		return false;
	}

	@Test
	public void lineAndBarChartsShowValuesAndLimits() throws Exception {
		main a = launch();
		record(15.0, 30.0, 45.0);
		main._dbl_min_limit = 20;
		main._dbl_max_limit = 40;
		// With a value recorded, three left arrows walk panels 0, 1, 2 and 3 to reach the chart
		// panel.
		for (int i = 0; i < 3; i++)
			click(a._btnleft.getObject());
		assertEquals(3, a._sd.currentPanel);
		click(a._label14.getObject());
		// The expected bounds lie 10 beyond the extreme values: 15 gives 5 and 45 gives 55. The
		// limits 20 and 40 lie inside and do not widen them.
		assertEquals(5, a._g.YStart, 0);
		assertEquals(55, a._g.YEnd, 0);
		Bitmap line = drawn(a._pnlline);
		// Three pixels in from the right edge, a column that the horizontal limit lines cross.
		int right = a._g.Right - 3;
		assertTrue(near(line, right, row(a, 20), Color.RED));
		assertTrue(near(line, right, row(a, 40), Color.GREEN));
		// Point index 1 of 3 is the second recorded value, 30.
		assertTrue(near(line, (int) charts._calcx(null, a._g, 1, 3), row(a, 30), LINE));

		click(a._label15.getObject());
		Bitmap bars = drawn(a._pnlbars);
		// Value 10 lies below every recorded value but above YStart 5, so each bar crosses this
		// row and shows as one run of blue pixels.
		int y = row(a, 10), runs = 0;
		boolean inBar = false;
		for (int x = a._g.Left + 2; x < a._g.Right; x++) {
			int p = bars.getPixel(x, y);
			// Bar pixels are told apart from the background and the red limit line by strong blue
			// and weak red.
			boolean bar = Color.blue(p) > 200 && Color.red(p) < 100;
			if (bar && !inBar)
				runs++;
			inBar = bar;
		}
		assertEquals(3, runs);
		assertTrue(near(bars, right, row(a, 20), Color.RED));
	}

	@Test
	public void lowerBoundTakesOneMarginStep() throws Exception {
		main a = launch();
		record(11.0, 50.0);
		// Values 11 and 50 give bounds 1 and 60: each bound moves one step of 10 out from the
		// extreme value.
		click(a._label14.getObject());
		assertEquals(1, a._g.YStart, 0);
		assertEquals(60, a._g.YEnd, 0);
	}

	@Test
	public void mp8SwitchesToSignedViewWithZeroLine() throws Exception {
		// With the application label "TC MP" the +/- button is shown once the line chart opens.
		RuntimeEnvironment.getApplication().getApplicationInfo().nonLocalizedLabel = "TC MP";
		main a = launch();
		record(-10.0, 20.0);
		click(a._label14.getObject());
		assertTrue(a._btnplusminus.getObject().getVisibility() == View.VISIBLE);
		click(a._btnplusminus.getObject());
		assertEquals("abs", text(a._btnplusminus.getObject()));
		// In the signed view the scale reaches down to the negative value -10, and a black zero
		// line runs at value 0.
		assertEquals(-10, a._g.YStart, 0);
		assertTrue(near(drawn(a._pnlline), a._g.Right - 3, row(a, 0), Color.BLACK));
		click(a._btnplusminus.getObject());
		assertEquals("+/-", text(a._btnplusminus.getObject()));
	}
}
