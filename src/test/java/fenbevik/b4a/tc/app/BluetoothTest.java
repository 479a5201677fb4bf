package fenbevik.b4a.tc.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class BluetoothTest extends AppTest {
	private static RoboMenuItem menuItem(main a, int index) {
		RoboMenu menu = new RoboMenu(RuntimeEnvironment.getApplication());
		a.onCreateOptionsMenu(menu);
		return (RoboMenuItem) menu.getItem(index);
	}

	@Test
	public void connectsToTheChosenDeviceReadsAndDisconnects() throws Exception {
		BluetoothDevice gauge = pairGauge();
		main a = launch();
		CharSequence[][] listed = new CharSequence[1][];
		new Handler(Looper.getMainLooper()).post(() -> {
			ShadowAlertDialog list = shadowOf((AlertDialog) ShadowDialog.getLatestDialog());
			listed[0] = list.getItems();
			list.clickOnItem(Arrays.asList(listed[0]).indexOf("TOP-CHECK FN"));
		});
		a._mnuconnect.getObject().performClick();
		waitUntil(() -> main._connected);
		assertEquals(new HashSet<>(Arrays.asList("TOP-CHECK FN", "Headset")), new HashSet<>(Arrays.asList(listed[0])));
		assertEquals(Arrays.asList(listed[0]).indexOf("TOP-CHECK FN"), main._res);
		BluetoothSocket socket = gauge.createRfcommSocketToServiceRecord(SPP);
		assertEquals("Connection success !", ShadowToast.getTextOfLatestToast());
		assertEquals("Disconnect Bluetooth", text(a._mnuconnect.getObject()));

		send(socket, " 12.3 ym\r\n");
		assertEquals("12.3", rows(a._table3).get(0).get(1));

		click(a._mnuconnect.getObject());
		assertFalse(main._connected);
		assertEquals("TOP-CHECK disconnected!", ShadowToast.getTextOfLatestToast());
		assertEquals("Connect Bluetooth", text(a._mnuconnect.getObject()));
	}

	@Test
	public void menuItemsConnectAndDisconnect() throws Exception {
		BluetoothDevice gauge = pairGauge();
		main a = launch();
		menuItem(a, 0).click();
		new Handler(Looper.getMainLooper()).post(() -> shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0));
		waitUntil(() -> main._connected);
		menuItem(a, 1).click();
		idleFor(100);
		assertFalse(main._connected);
		assertEquals("Connect Bluetooth", text(a._mnuconnect.getObject()));
	}

	@Test
	public void bluetoothOffAsksToEnableItAndCancelConnectsNothing() throws Exception {
		main a = launch();
		assertEquals("Please enable Bluetooth.", ShadowToast.getTextOfLatestToast());
		pairGauge();
		new Handler(Looper.getMainLooper()).post(() -> ShadowDialog.getLatestDialog().cancel());
		click(a._mnuconnect.getObject());
		Thread.sleep(100);
		idleFor(100);
		assertFalse(main._connected);
		assertEquals("Connect Bluetooth", text(a._mnuconnect.getObject()));
	}
}
