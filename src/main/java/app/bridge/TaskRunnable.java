package app.bridge;

import android.content.Intent;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

import shared.NullChecks;

import transport.EventSender;
import transport.SendPriority;

import intents.IntentHandler;

import model.ReportEvent;

import send.ReportSender;

import events.Event;
import events.EventHandler;

import transport.runtime.SendContext;
import transport.runtime.SenderImpl;
import transport.runtime.SendRuntime;

// Shared runnable for four tasks chosen by kind: 0 forwards JSON to the host, 1 notifies an event handler,
// 2 uploads pending reports, 3 passes an intent to its handler.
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
				// Only a DefaultPlatformBridge can be here, since the kind 0 constructor takes
				// that type.
				PlatformBridge bridge = (DefaultPlatformBridge) first;
				String jsonStr = (String) this.second;
				NullChecks.checkNotNull(bridge, "this$0");
				NullChecks.checkNotNull(jsonStr, "$jsonStr");
				PlatformBridge.PlatformHost callbacks = bridge.callbacks;
				// Messages are dropped silently when the bridge has no callbacks.
				if (callbacks != null) {
					callbacks.onMessage(jsonStr);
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
				ReportSender sender = (ReportSender) first;
				CountDownLatch latch = (CountDownLatch) this.second;
				EventSender<ReportEvent> eventSender = sender.eventSender;
				SendPriority priority = SendPriority.HIGHEST;
				// Only SenderImpl carries a send context whose priority can be raised; if this
				// throws, the latch is never counted down.
				if (!(eventSender instanceof SenderImpl)) {
					throw new IllegalArgumentException("Expected instance of TransportImpl.");
				}
				SendContext sendContext = ((SenderImpl) eventSender).context.withPriority(priority);
				SendRuntime.getInstance().uploader.upload(sendContext, 1);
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

	public TaskRunnable(DefaultPlatformBridge bridge, String jsonStr) {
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

	public TaskRunnable(ReportSender sender, CountDownLatch latch) {
		kind = 2;
		first = sender;
		this.second = latch;
	}
}
