/*
 * Enters min and max limits through the limit dialog and checks each place they reach. These are
 * the MinLimit.txt and MaxLimit.txt files in the app's files folder, rows 5 and 6 of the
 * statistics table, and the < and > marks of the value table. A new launch must read the limits
 * back.
 */
package fenbevik.b4a.tc.app;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class LimitsTest extends AppTest {
	/**
	 * Column 1 of statistics rows 5 and 6, the min and max limit as shown.
	 */
	private static List<String> limitRows(main a) {
		return Arrays.asList(rows(a._table2).get(5).get(1), rows(a._table2).get(6).get(1));
	}

	private static List<String> marks(main a) {
		return Arrays.asList(rows(a._table3).get(0).get(4), rows(a._table3).get(1).get(4), rows(a._table3).get(2).get(4));
	}

	@Test
	public void limitsAreEnteredKeptAndMarkTheValues() throws Exception {
		main a = launch();
		record(15.0, 30.0, 45.0);
		enter(DialogInterface.BUTTON_POSITIVE, "20", "40");
		click(a._limit.getObject());
		File dir = RuntimeEnvironment.getApplication().getFilesDir();
		assertEquals("20", new String(Files.readAllBytes(new File(dir, "MinLimit.txt").toPath())));
		assertEquals("40", new String(Files.readAllBytes(new File(dir, "MaxLimit.txt").toPath())));
		assertEquals(Arrays.asList("20", "40"), limitRows(a));
		// 15 is below 20 and 45 is above 40, so only 30 stays unmarked.
		assertEquals(Arrays.asList("<", "", ">"), marks(a));

		// Two empty answers leave the stored limits as they are.
		enter(DialogInterface.BUTTON_POSITIVE, "", "");
		click(a._limit.getObject());
		assertEquals(Arrays.asList("20", "40"), limitRows(a));

		a = launch();
		assertEquals(Arrays.asList("20", "40"), limitRows(a));

		// A min of 20 above a max of 10 is refused with a toast, and both limits are blanked.
		enter(DialogInterface.BUTTON_POSITIVE, "20", "10");
		click(a._limit.getObject());
		assertEquals("MinValue higher than MaxValue, set to 0!", ShadowToast.getTextOfLatestToast());
		assertEquals(Arrays.asList("", ""), limitRows(a));
	}

	@Test
	public void negativeAnswerEndsTheInput() throws Exception {
		main a = launch();
		// A negative answer on the first prompt ends the input: no limit is shown and the static
		// min is 0.
		enter(DialogInterface.BUTTON_NEGATIVE, "20");
		click(a._limit.getObject());
		assertEquals(Arrays.asList("", ""), limitRows(a));
		assertEquals(0, main._dbl_min_limit, 0);
	}
}
