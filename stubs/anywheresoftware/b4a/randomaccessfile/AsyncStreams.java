// Stand-in for the B4A RandomAccessFile library's AsyncStreams: reads the input stream on its own
// thread and raises <eventName>_newdata(bytes) on the main thread for each chunk read.
package anywheresoftware.b4a.randomaccessfile;

import anywheresoftware.b4a.BA;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

public class AsyncStreams {
	private volatile Thread reader;
	private InputStream in;
	private OutputStream out;

	public void Initialize(final BA ba, final InputStream in, OutputStream out, String eventName) {
		this.in = in;
		this.out = out;
		final String event = eventName.toLowerCase(BA.cul) + "_newdata";
		reader = new Thread(new Runnable() {
			public void run() {
				byte[] buffer = new byte[8192];
				try {
					int n;
					while (reader == Thread.currentThread() && (n = in.read(buffer)) >= 0) {
						if (n > 0)
							ba.raiseEventFromDifferentThread(AsyncStreams.this, null, 0, event, false, new Object[] {Arrays.copyOf(buffer, n)});
					}
				} catch (IOException e) {
					// An IOException is only logged in this stub and no event is raised, unlike
					// B4A's AsyncStreams, which raises its Error event.
					BA.LogInfo("AsyncStreams ended: " + e);
				}
			}
		});
		reader.setDaemon(true);
		reader.start();
	}

	public boolean IsInitialized() {
		return reader != null;
	}

	public void Close() {
		Thread t = reader;
		reader = null;
		if (t != null)
			t.interrupt();
		close(in);
		close(out);
	}

	private static void close(Closeable c) {
		try {
			if (c != null)
				c.close();
		} catch (IOException e) {
			BA.LogInfo("close: " + e);
		}
	}
}
