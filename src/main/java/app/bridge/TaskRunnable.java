package app.bridge;

import android.content.Intent;

import java.util.Map;
import java.util.concurrent.CountDownLatch;


import com.google.android.datatransport.Priority;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.runtime.ForcedSender;

import intents.IntentHandler;

import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;

// Shared runnable for four tasks chosen by kind: 0 forwards JSON to the host, 1 notifies an event handler,
// 2 force-sends a transport's pending events, 3 passes an intent to its handler.
public final class TaskRunnable implements Runnable {
	/**
	 * kind is fixed by the constructor; run casts first and second to the types that constructor
	 * stored.
	 */
	public final int kind;
	public final Object first;
	public final Object second;

	@Override
	public final void run() {
		switch (kind) {
			case 0: {
				// Only a CocosGameLauncher can be here, since the kind 0 constructor takes
				// that type.
				PlatformBridge bridge = (CocosGameLauncher) first;
				String jsonStr = (String) this.second;
				PlatformBridge.PlatformHost callbacks = bridge.callbacks;
				// Messages are dropped silently when the bridge has no callbacks.
				if (callbacks != null) {
					callbacks.onResult(jsonStr);
				}
				return;
			}
			case 1: {
				Map.Entry entry = (Map.Entry) first;
				Event event = (Event) this.second;
				((EventHandler) entry.getKey()).handle(event);
				return;
			}
			case 2: {
				Transport<?> eventSender = (Transport<?>) first;
				CountDownLatch latch = (CountDownLatch) this.second;
				// The transport's context, raised to HIGHEST, is uploaded at once (the library
				// only logs a transport of another kind).
				ForcedSender.sendBlocking(eventSender, Priority.HIGHEST);
				// Counted down only after upload returns, so a thread waiting on the latch resumes
				// after the upload call.
				latch.countDown();
				return;
			}
			// Any kind outside 0 to 2 is handled as kind 3.
			default:
				((IntentHandler) first).handle((Intent) this.second);
				return;
		}
	}

	public TaskRunnable(CocosGameLauncher bridge, String jsonStr) {
		kind = 0;
		first = bridge;
		this.second = jsonStr;
	}

	public TaskRunnable(Map.Entry entry, Event event) {
		kind = 1;
		first = entry;
		this.second = event;
	}

	public TaskRunnable(IntentHandler handler, Intent intent) {
		kind = 3;
		first = handler;
		this.second = intent;
	}

	public TaskRunnable(Transport<?> eventSender, CountDownLatch latch) {
		kind = 2;
		first = eventSender;
		this.second = latch;
	}
}
