/*
 * Feeds gauge readings into a connected socket and checks where each one goes. A reading is shown
 * in the log text, added to the value table and folded into the statistics. It is also converted
 * by unit, coloured and marked against the static limits, and spoken when speech is on. Each
 * reading ends in CR LF, while a reply without a number, such as ERR, only reaches the log.
 */
package fenbevik.b4a.tc.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioManager;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

public class ReadingsTest extends AppTest {
	@Test
	public void eachReadingIsShownRecordedAndCounted() throws Exception {
		main a = launch();
		BluetoothSocket gauge = connect(a, pairGauge());
		send(gauge, " 12.3 ym\r\n");
		// The first reading switches to panel 1.
		assertEquals(1, a._sd.currentPanel);
		send(gauge, " 45.6 ym\r\n");
		// The log shows the raw line, spaces and CR LF included.
		assertEquals(" 45.6 ym\r\n", text(a._txtlog.getObject()));
		assertEquals(Arrays.asList(Arrays.asList("1", "12.3", "ym", "", ""), Arrays.asList("2", "45.6", "ym", "", "")), rows(a._table3));
		// Rows 0 to 4 hold 2, 12.3, 45.6, the mean (12.3+45.6)/2 = 28.95, and 23.55, the sample
		// standard deviation 33.3/sqrt(2).
		assertEquals(Arrays.asList("2", "12.3", "45.6", "28.95", "23.55"),
				Arrays.asList(rows(a._table2).get(0).get(1), rows(a._table2).get(1).get(1), rows(a._table2).get(2).get(1),
						rows(a._table2).get(3).get(1), rows(a._table2).get(4).get(1)));
		send(gauge, "ERR");
		assertEquals("ERR", text(a._txtlog.getObject()));
		assertEquals(2, a._table3._data.getSize());
	}

	@Test
	public void unitsAreParsedAndConverted() throws Exception {
		main a = launch();
		BluetoothSocket gauge = connect(a, pairGauge());
		for (String reading : new String[] {" 0.12 mm\r\n", " 1.23 mils\r\n", " 1.2 kOe\r\n", " 1.2 kA/cm\r\n"})
			send(gauge, reading);
		// mm and kOe are scaled by 1000 into ym and Oe, mils stay as they come, and 1.2 kA/cm is
		// expected as 12.0 A/cm.
		String[][] expected = {{"120", "ym"}, {"1.23", "mils"}, {"1200", "Oe"}, {"12.0", "A/cm"}};
		for (int i = 0; i < expected.length; i++)
			assertEquals(Arrays.asList(expected[i]), rows(a._table3).get(i).subList(1, 3));
	}

	@Test
	public void valuesOutsideTheLimitsAreMarkedRed() throws Exception {
		main a = launch();
		BluetoothSocket gauge = connect(a, pairGauge());
		// Limits are set on the static fields directly after connecting, so no dialog or file is
		// involved.
		main._dbl_min_limit = 20;
		main._dbl_max_limit = 40;
		send(gauge, " 45.6 ym\r\n");
		assertEquals(Color.RED, a._txtlog.getObject().getCurrentTextColor());
		// An exceeded max turns the log red, appends Limit > to the label, shows a toast and marks
		// the row with >.
		assertEquals("Online Value\nLimit >", text(a._label3.getObject()));
		assertEquals("Limit exceeded !", ShadowToast.getTextOfLatestToast());
		assertEquals(">", rows(a._table3).get(0).get(4));
		send(gauge, " 30.0 ym\r\n");
		assertEquals(Color.GREEN, a._txtlog.getObject().getCurrentTextColor());
		assertEquals("Online Value", text(a._label3.getObject()));
		assertEquals("", rows(a._table3).get(1).get(4));
		// With min -50, the reading -45.0 lies inside the limits and stays green and unmarked;
		// 45.6, sent before it, is above 40 again.
		main._dbl_min_limit = -50;
		send(gauge, " 45.6 ym\r\n");
		send(gauge, " -45.0 ym\r\n");
		assertEquals(Color.GREEN, a._txtlog.getObject().getCurrentTextColor());
		assertEquals("", rows(a._table3).get(3).get(4));
	}

	@Test
	public void activatedSpeechSpeaksEachReading() throws Exception {
		main a = launch();
		BluetoothSocket gauge = connect(a, pairGauge());
		// Turning speech on also sets the music stream volume to 12.
		click(a._speech1.getObject());
		assertEquals("Deactivate Speech", text(a._speech1.getObject()));
		AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
		assertEquals(12, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		send(gauge, " 12.3 ym\r\n");
		// A ym reading is spoken with the word micron.
		assertEquals("12.3 micron", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
		click(a._speech1.getObject());
		assertEquals("Activate Speech", text(a._speech1.getObject()));
		assertFalse(main._speech_active);
	}
}
