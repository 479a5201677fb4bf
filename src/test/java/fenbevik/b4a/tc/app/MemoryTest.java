/*
 * Drives the read-device-memory command over a shadowed Bluetooth socket; the gauge is paired
 * before launch. The dialog answer decides which command is written, and the gauge's reply is fed
 * back in chunks through send.
 */
package fenbevik.b4a.tc.app;

import android.view.View;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.DialogInterface;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MemoryTest extends AppTest {
	/**
	 * Drains what the app has written to the socket, so each call sees only the bytes written
	 * since the previous one.
	 */
	private static String written(BluetoothSocket gauge) throws Exception {
		InputStream sink = shadowOf(gauge).getOutputStreamSink();
		byte[] b = new byte[sink.available()];
		sink.read(b);
		return new String(b, StandardCharsets.UTF_8);
	}

	@Test
	public void gaugeMemoryIsTransferredAndRecorded() throws Exception {
		BluetoothDevice device = pairGauge();
		main a = launch();
		click(a._datas.getObject());
		// Before connect, the command only asks for Bluetooth.
		assertEquals("Please enable Bluetooth.", ShadowToast.getTextOfLatestToast());
		BluetoothSocket gauge = connect(a, device);

		// The positive answer leads to the $lima10$ command and a transfer; the negative one later
		// leads to $lima11$ and an emptied table.
		answer(DialogInterface.BUTTON_POSITIVE);
		click(a._datas.getObject());
		assertTrue(written(gauge).startsWith("$lima10$\r\n"));
		assertTrue(a._progressbar1.getObject().getVisibility() == View.VISIBLE);
		// The header arrives split across two chunks and entry 3 is missing, yet the count 4 is
		// still taken from the header.
		send(gauge, "FE memory No.");
		send(gauge, " data:    4\r\n1:  12.3 ym\r\n2:  45.6 ym\r\n");
		send(gauge, "4:  78.9 ym\r\n");
		assertEquals(4, main._maxanzahl);
		// Nothing is stored while lines come in. Only after both the real clock and the looper
		// clock advance by 600 ms are the rows stored, renumbered 1 to 3 and given FE, the text
		// ahead of memory, as base.
		assertEquals(0, a._table3._data.getSize());
		Thread.sleep(600);
		idleFor(600);
		assertEquals(Arrays.asList(Arrays.asList("1", "12.3", "ym", "FE", ""), Arrays.asList("2", "45.6", "ym", "FE", ""),
				Arrays.asList("3", "78.9", "ym", "FE", "")), rows(a._table3));
		assertEquals("3", rows(a._table2).get(0).get(1));
		assertFalse(a._progressbar1.getObject().getVisibility() == View.VISIBLE);
		assertEquals("Data Transfer finished !", ShadowToast.getTextOfLatestToast());
		assertFalse(main._tc_read);

		answer(DialogInterface.BUTTON_NEGATIVE);
		click(a._datas.getObject());
		assertTrue(written(gauge).startsWith("$lima11$\r\n"));
		assertEquals(0, a._table3._data.getSize());
		assertEquals("0", rows(a._table2).get(0).get(1));
	}
}
