package app.ads;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import consumers.Consumer;
import encoding.Encoding;
import logging.LogFactory;
import persistence.EventStore;

/**
 * The int constructor argument is ignored; each interface method is a separate callback.
 */
public final class GameListErrorLogger implements Consumer, EventStore.Function, com.google.android.gms.tasks.b_2 {
	public static final GameListErrorLogger primaryInstance = new GameListErrorLogger(0);
	public static final GameListErrorLogger secondaryInstance = new GameListErrorLogger(2);

	@Override
	public com.google.android.gms.tasks.c_2 b_5(Object fetchResponse) {
		com.google.firebase.remoteconfig.internal.c_2.a_2 response = (com.google.firebase.remoteconfig.internal.c_2.a_2) fetchResponse;
		return com.google.android.gms.tasks.d_2.e(null);
	}

	@Override
	public void a(Object error) {
		Throwable th = (Throwable) error;
		GameInfoManager gameInfoManager = GameInfoManager.instance;
		LogFactory.tag("GameInfoManager").error("loadGameListFromNet failed: message=" + th.getMessage());
	}

	@Override
	public Object apply(Object obj) {
		Throwable cause = (Throwable) obj;
		Encoding encoding = EventStore.defaultEncoding;
		throw new SynchronizationException("Timed out while trying to open db.", cause);
	}

	public GameListErrorLogger(int i) {
	}
}
