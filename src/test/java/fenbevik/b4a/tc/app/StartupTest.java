/*
 * Checks the first screen after launch. It also checks how the launch depends on screen
 * orientation and on the application label, which a test changes before launch to get another
 * title, layout and gauge.
 */
package fenbevik.b4a.tc.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

public class StartupTest extends AppTest {
	@Test
	public void firstScreenShowsMenuPanelAndStatistics() throws Exception {
		main a = launch();
		// With the default label, the activity shows this title, the TC Gauge 1.0 caption and
		// panel 0.
		assertEquals("Sample Instruments Co", a.getTitle().toString());
		assertEquals("TC Gauge 1.0", text(a._label2.getObject()));
		assertEquals(0, a._sd.currentPanel);
		assertEquals(View.VISIBLE, a._panels[0].getObject().getVisibility());
		assertEquals(Arrays.asList("Connect Bluetooth", "Open File", "Save File", "Read Device Memory", "Input Limits", "Activate Speech"),
				Arrays.asList(text(a._mnuconnect.getObject()), text(a._open.getObject()), text(a._save.getObject()),
						text(a._datas.getObject()), text(a._limit.getObject()), text(a._speech1.getObject())));
		// The statistics table has these header cells and seven rows, with Count first at 0 and
		// Max Limit last; the value table starts empty.
		assertEquals(Arrays.asList("  ", "Statistics", "  ", "Delete"), Arrays.asList(a._table2._headervalues));
		assertEquals(Arrays.asList("Number", "Value", "Unit", "Base", "Limit < >"), Arrays.asList(a._table3._headervalues));
		assertEquals(7, a._table2._data.getSize());
		assertEquals(Arrays.asList("Count:", "0", " ", " "), rows(a._table2).get(0));
		assertEquals("Max Limit:", rows(a._table2).get(6).get(0));
		assertEquals(0, a._table3._data.getSize());
		// The options menu holds six items.
		assertEquals(6, a.menuItems.size());
	}

	@Test
	@Config(qualifiers = "land")
	public void landscapeStartsWithTheLandscapeDesignerVariant() throws Exception {
		main a = launch();
		int width = a._activity.getWidth();
		assertTrue(width > a._activity.getHeight());
		// LS_desk's landscape variant: label2 is 40% of the width, btnright ends at 98%
		assertEquals((int) (0.4 * width), a._label2.getWidth());
		assertEquals((int) (0.98 * width) - a._btnright.getWidth(), a._btnright.getLeft());
		assertEquals(7, a._table2._data.getSize());
	}

	@Test
	public void labelSelectsDeskHobaLayoutAndMp8Gauge() throws Exception {
		// With this label the app shows the other title, the MP8 gauge, a different layout, no
		// speech button and Field as the second value-column header.
		RuntimeEnvironment.getApplication().getApplicationInfo().nonLocalizedLabel = "TC HO MP";
		main a = launch();
		assertEquals("Example Coatings Ltd", a.getTitle().toString());
		assertEquals("MP8", main._geraet);
		// LS_deskhoba's portrait variant puts imageview1 at 65% of the width
		assertEquals((int) (0.65 * a._activity.getWidth()), a._imageview1.getLeft());
		assertFalse(a._speech1.getObject().getVisibility() == View.VISIBLE);
		assertEquals("Field", a._table3._headervalues[1]);
	}
}
