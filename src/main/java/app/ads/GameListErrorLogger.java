/*
 * Stateless callback shared by several interfaces. The int passed to the constructor is ignored,
 * so both instances behave the same.
 */
package app.ads;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import com.elvishew.xlog.XLog;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import io.reactivex.functions.Consumer;

public final class GameListErrorLogger implements Consumer, SuccessContinuation {
	public static final GameListErrorLogger primaryInstance = new GameListErrorLogger(0);
	public static final GameListErrorLogger secondaryInstance = new GameListErrorLogger(2);

	@Override
	public Task then(Object fetchResponse) {
		// Continues with an already-completed task whose result is null, ignoring the fetch
		// response.
		return Tasks.forResult(null);
	}

	@Override
	public void accept(Object error) {
		Throwable th = (Throwable) error;
		GameInfoManager gameInfoManager = GameInfoManager.instance;
		// Logs only the failure message; the stack trace is not recorded.
		XLog.tag("GameInfoManager").e("loadGameListFromNet failed: message=" + th.getMessage());
	}

	public Object apply(Object obj) {
		Throwable cause = (Throwable) obj;
		// Never returns: it always wraps the given cause in a SynchronizationException and throws
		// it.
		throw new SynchronizationException("Timed out while trying to open db.", cause);
	}

	public GameListErrorLogger(int i) {
	}
}
