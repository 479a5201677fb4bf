/*
 * Deletes values by tapping table cells and clears the tables, with answer setting the dialog
 * result ahead of each tap. Also checks that the language spinner sets the speech language.
 */
package fenbevik.b4a.tc.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.widget.TextView;

import java.util.Locale;

import org.junit.Test;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

public class TableTest extends AppTest {
	private static TextView cell(table t, int col, int row) {
		// Cells are children of the scroll panel in row-major order, so (1, 1) is the Value cell
		// of the second row.
		return (TextView) t._sv.getPanel().getObject().getChildAt(row * t._numberofcolumns + col);
	}

	private static String values(main a) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < a._table3._data.getSize(); i++)
			sb.append(rows(a._table3).get(i).get(1)).append(' ');
		return sb.toString().trim();
	}

	@Test
	public void tapsDeleteValuesAndClearAll() throws Exception {
		main a = launch();
		record(15.0, 30.0, 45.0);
		// Declining keeps all three values; accepting then removes only 30.0.
		answer(DialogInterface.BUTTON_NEGATIVE);
		click(cell(a._table3, 1, 1));
		assertEquals("15.0 30.0 45.0", values(a));
		answer(DialogInterface.BUTTON_POSITIVE);
		click(cell(a._table3, 1, 1));
		assertEquals("15.0 45.0", values(a));

		answer(DialogInterface.BUTTON_POSITIVE);
		// Tapping the first statistics header cell and confirming clears every value, while the
		// statistics keep their seven rows with count 0.
		click((TextView) a._table2._header.getObject().getChildAt(0));
		assertEquals("", values(a));
		assertEquals("0", rows(a._table2).get(0).get(1));
		assertEquals(7, a._table2._data.getSize());

		record(15.0, 30.0);
		// The Clear button on panel 2 empties the values with no answer set before it.
		click(withText(a._panels[2].getObject(), "Clear"));
		assertEquals("", values(a));
		assertEquals("0", rows(a._table2).get(0).get(1));
		assertEquals(7, a._table2._data.getSize());
	}

	@Test
	public void spinnerSetsTheSpeechLanguage() throws Exception {
		main a = launch();
		// Selecting entry 1 sets English and shows a toast that the language data was not found.
		a._spnrlanguages.getObject().setSelection(1);
		idleFor(100);
		assertEquals(new Locale("en"), shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getCurrentLanguage());
		assertEquals("Language data not found.", ShadowToast.getTextOfLatestToast());
	}
}
