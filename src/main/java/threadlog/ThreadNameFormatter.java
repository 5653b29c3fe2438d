/*
 * Formats a Thread as "Thread: " followed by its name; the constructor's int argument is ignored.
 */
package threadlog;

import com.elvishew.xlog.formatter.Formatter;

public class ThreadNameFormatter implements Formatter {
	public ThreadNameFormatter(int i) {}

	@Override
	public String format(Object data) {
		Thread t = (Thread)data;
		return new StringBuilder("Thread: ").append(t.getName()).toString();
	}
}
