/*
 * Saves the recorded values as a semicolon-separated file in the Top-Check folder of external
 * storage, clears the table and reads the file back. Each enter call comes before the click that
 * opens the dialog it answers.
 */
package fenbevik.b4a.tc.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.os.Environment;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class FilesTest extends AppTest {
	@Test
	public void table3IsSavedAndOpenedAsCsv() throws Exception {
		main a = launch();
		record(12.3, 45.6);
		File dir = new File(Environment.getExternalStorageDirectory(), "Top-Check");
		enter(DialogInterface.BUTTON_POSITIVE, ".csv");
		click(a._save.getObject());
		// A name that is only the extension saves nothing, and the folder must already exist, or
		// list() would give null.
		assertArrayEquals(new String[0], dir.list());
		enter(DialogInterface.BUTTON_POSITIVE, "run1.csv");
		click(a._save.getObject());
		// The file holds the header plus one line per value, and the Base and Limit columns stay
		// empty because no base or limits were set.
		assertEquals(Arrays.asList("Number;Value;Unit;Base;Limit < >", "1;12.3;ym;;", "2;45.6;ym;;"),
				Files.readAllLines(new File(dir, "run1.csv").toPath()));

		click(withText(a._panels[2].getObject(), "Clear"));
		assertEquals(0, a._table3._data.getSize());
		enter(DialogInterface.BUTTON_POSITIVE, "none.csv");
		// Opening a name that was never saved shows the toast and leaves the cleared table empty.
		click(a._open.getObject());
		assertEquals("No files saved !", ShadowToast.getTextOfLatestToast());
		assertEquals(0, a._table3._data.getSize());
		enter(DialogInterface.BUTTON_POSITIVE, "run1.csv");
		click(a._open.getObject());
		assertEquals(Arrays.asList(Arrays.asList("1", "12.3", "ym", "", ""), Arrays.asList("2", "45.6", "ym", "", "")), rows(a._table3));
	}
}
