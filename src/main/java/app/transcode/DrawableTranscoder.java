/*
 * Holds three unrelated roles chosen by which constructor is used. As a transcoder, it sends a
 * bitmap drawable through one byte transcoder and a GIF drawable through another. As a completion
 * listener, it either removes a keyed pending task and cancels its scheduled future, or finishes a
 * games sign-in. On success, that sign-in builds client settings, stores a new player client,
 * marks the client authenticated, resolves the caller's task and replays queued calls. On failure,
 * it reports through onAuthFailed.
 */
package app.transcode;

import android.accounts.Account;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import com.google.android.gms.common.internal.GmsLogger;
import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.games.ClientTaskFactory;
import app.games.GamesAuthClient;
import app.games.GamesLog;
import app.games.PendingCallback;
import app.games.PlayerClient;
import app.games.SignInResult;
import app.games.GameRunResult;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.ScheduledFuture;

import signin.Settings;
import signin.SettingsBuilder;

import clientoptions.ClientOptions;
import clientoptions.OptionsBuilder;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.engine.Resource;

import app.options.Options;

import gamesapi.GamesOptions;

import scheduling.PendingTasks;

import listeners.PendingCallbackListener;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

// Shared class for three roles chosen by kind: 0 transcodes drawables, 1 clears a pending task, 2 finishes games sign-in.
public final class DrawableTranscoder implements ResourceTranscoder<Drawable, byte[]>, OnCompleteListener {
	/**
	 * Selects the behaviour of onComplete; transcode reads first and third as the kind 0
	 * constructor stores them.
	 */
	public final int kind;
	public final Object first;
	public final Object second;
	public final Object third;

	/**
	 * Kind 0: first is the pool used to wrap bitmaps, second the bitmap transcoder, third the GIF
	 * transcoder.
	 */
	public DrawableTranscoder(BitmapPool bitmapPool, ResourceTranscoder resourceTranscoder, ResourceTranscoder resourceTranscoder2) {
		kind = 0;
		first = bitmapPool;
		second = resourceTranscoder;
		third = resourceTranscoder2;
	}

	@Override
	public final void onComplete(Task task) {
		switch (kind) {
			case 1: {
				PendingTasks pendingTasks = (PendingTasks) this.first;
				String key = (String) this.second;
				ScheduledFuture scheduledFuture = (ScheduledFuture) this.third;
				// The removal is made under the tasks object's own lock, so it stays serialised
				// with other code that locks the same object.
				synchronized (pendingTasks.tasks) {
					pendingTasks.tasks.remove(key);
				}
				// Passing false lets an already running task finish; only a future that has not
				// started is stopped.
				scheduledFuture.cancel(false);
			}
			break;
			// Every kind other than 1 ends up here, and the fields are read as the kind 2
			// constructor stores them.
			default: {
				GamesAuthClient client = (GamesAuthClient) this.first;
				TaskCompletionSource authCallback = (TaskCompletionSource) this.second;
				SignInResult signInResult = (SignInResult) this.third;
				Objects.requireNonNull(client);
				// A failed task carries an exception, and checkNotNull enforces that before it is
				// logged.
				if (!task.isSuccessful()) {
					Exception e = task.getException();
					Preconditions.checkNotNull(e);
					GmsLogger logger = GamesLog.logger;
					String tag = GamesLog.formatTag("GamesApiManager");
					if (logger.canLog(Log.DEBUG)) {
						String prefix = null; // GamesLog.logger is made without a message prefix
						Log.d(tag,
								prefix != null ? prefix.concat("Authentication task failed") : "Authentication task failed",
								e);
					}
					// When the task itself failed, onAuthFailed gets no resolution and false,
					// while a failed status below passes its resolution and true.
					client.onAuthFailed(authCallback, signInResult.signInType, null, false, !signInResult.hasNoPreviousResult());
				} else {
					GameRunResult gameRunResult = (GameRunResult) task.getResult();
					if (!gameRunResult.status.isSuccess()) {
						GamesLog.logDebug("GamesApiManager", "Failed to authenticate: ".concat(String.valueOf(gameRunResult)));
						client.onAuthFailed(authCallback, signInResult.signInType, gameRunResult.status.getResolution(), true, !signInResult.hasNoPreviousResult());
					} else {
						// A successful status without a run token is still treated as a failure,
						// and no client is created.
						String runToken = gameRunResult.gameRunToken;
						if (runToken == null) {
							GamesLog.logWarning("GamesApiManager", "Unexpected state: game run token absent", null);
							client.onAuthFailed(authCallback, signInResult.signInType, null, false, !signInResult.hasNoPreviousResult());
						} else {
							GamesLog.logDebug("GamesApiManager", "Successfully authenticated");
							// Throws unless the code runs on the main thread, so this listener
							// must complete there for sign-in to succeed.
							Preconditions.checkMainThread("Must be called on the main thread.");
							SettingsBuilder settingsBuilder = new SettingsBuilder();
							settingsBuilder.version = 2101523;
							// The sign-in account is built from this fixed account's name, placed
							// in two argument positions, together with an empty set.
							Account account = new Account("<<default account>>", "com.google");
							HashSet hashSet = new HashSet<>();
							settingsBuilder.account = GoogleSignInAccount.zaa(null, null, account.name, null, null, null, null, 0L, account.name, hashSet);
							settingsBuilder.token = runToken;
							OptionsBuilder optionsBuilder = new OptionsBuilder();
							optionsBuilder.firstFlag = true;
							optionsBuilder.secondFlag = true;
							optionsBuilder.thirdFlag = true;
							settingsBuilder.options = new ClientOptions(optionsBuilder, null);
							// The extra field is never assigned here, so it keeps whatever value
							// SettingsBuilder starts with.
							Settings settings = new Settings(settingsBuilder.version, settingsBuilder.extra, settingsBuilder.account, settingsBuilder.token, settingsBuilder.options);
							PlayerClient playerClient = new PlayerClient(client.owner, new GamesOptions()); // the games API client takes no options
							// The client reference and state are set before authCallback resolves,
							// so code that reacts to the result already sees the authenticated
							// client.
							client.clientRef.set(playerClient);
							client.state.set(com.google.android.gms.internal.games_v2.e_2.AUTHENTICATED);
							authCallback.setResult(Boolean.TRUE);
							// Each queued call has its task created against the new client's
							// application context and a listener attached; it is then removed
							// through the iterator, which avoids a
							// ConcurrentModificationException.
							Iterator it = client.pendingCallbacks.iterator();
							while (it.hasNext()) {
								PendingCallback pendingCallback = (PendingCallback) it.next();
								((ClientTaskFactory) pendingCallback.call.factory).createTask(playerClient.getApplicationContext()).addOnCompleteListener(com.google.android.gms.internal.games_v2.f_2.INSTANCE, new PendingCallbackListener(pendingCallback));
								it.remove();
							}
						}
					}
				}
			}
			break;
		}
	}

	@Override
	public Resource<byte[]> transcode(Resource<Drawable> resource, Options options) {
		// For example, a BitmapDrawable has its bitmap wrapped with the pool and passed to the
		// bitmap transcoder, a GifDrawable goes whole to the GIF transcoder, and any other
		// drawable gives null.
		Drawable drawable = resource.get();
		if (drawable instanceof BitmapDrawable) {
			return ((ResourceTranscoder) this.second).transcode(BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), (BitmapPool) this.first), options);
		}
		if (drawable instanceof GifDrawable) {
			return ((ResourceTranscoder) this.third).transcode(resource, options);
		}
		return null;
	}

	/**
	 * Kind 1: the pending-task registry, the key to remove from it, and the future to cancel.
	 */
	public DrawableTranscoder(PendingTasks pendingTasks, String key, ScheduledFuture scheduledFuture) {
		kind = 1;
		first = pendingTasks;
		second = key;
		third = scheduledFuture;
	}

	/**
	 * Kind 2: the auth client to update, the caller's task to resolve with TRUE, and the sign-in
	 * attempt, whose type and previous-result flag go to onAuthFailed.
	 */
	public DrawableTranscoder(GamesAuthClient gamesAuthClient, TaskCompletionSource authCallback, SignInResult signInResult) {
		kind = 2;
		first = gamesAuthClient;
		second = authCallback;
		third = signInResult;
	}
}
