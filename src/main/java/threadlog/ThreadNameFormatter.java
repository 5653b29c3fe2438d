package threadlog;

import android.support.v4.media.b_2;

import formatter.Formatter;

public class ThreadNameFormatter implements Formatter {
	public ThreadNameFormatter(int i) {}

	@Override
	public String format(Object data) {
		// Non-Thread data throws ClassCastException; the output is "Thread: " plus the thread's
		// name.
		Thread t = (Thread)data;
		return b_2.a("Thread: ").append(t.getName()).toString();
	}
}
