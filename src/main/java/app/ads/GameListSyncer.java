/*
 * Stateless multi-role callback whose constructor int is ignored. As a Consumer it merges a
 * freshly loaded network game list into GameInfoManager and signals the load through a LiveData
 * counter. Its other roles are a no-op deferred handler, a continuation yielding a null result,
 * and a database query over transport contexts.
 */
package app.ads;

import android.database.sqlite.SQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;
import com.welnenor.db.entity.GameEntity;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Objects;

public final class GameListSyncer implements Consumer, Deferred.DeferredHandler, SuccessContinuation {

	public static final GameListSyncer primaryInstance = new GameListSyncer(0);

	public static final GameListSyncer secondaryInstance = new GameListSyncer(2);

	public static final GameListSyncer tertiaryInstance = new GameListSyncer(3);

	@Override
	public Task then(Object container) {
		return Tasks.forResult(null);
	}

	@Override
	public void handle(Provider provider) {
		// OptionalProvider's no-op handler: nothing to do.
	}

	@Override
	public void accept(Object netList) {
		List<GameEntity> list = (List<GameEntity>) netList;
		GameInfoManager gameInfoManager = GameInfoManager.instance;
		Intrinsics.checkNotNullExpressionValue(list, "netList");
		for (GameEntity gameEntity : list) {
			// Each network game gets its file name from its game code before it is stored; code
			// abc gives abc.cfn.
			gameEntity.setFileName(gameEntity.getGameCode() + ".cfn");
			GameInfoManager gameInfoManager2 = GameInfoManager.instance;
			gameInfoManager2.notifyGameChanged(gameEntity);
			// The change is notified before the game is added or updated, and the true flag is
			// passed for every network entry.
			gameInfoManager2.addOrUpdateGame(gameEntity, true);
		}
		// Sorted once, after all entries are merged.
		GameInfoManager.instance.sortGameList();
		Objects.requireNonNull(AdStateViewModel.INSTANCE);
		androidx.lifecycle.MutableLiveData<Integer> gameListLoadCount = AdStateViewModel.gameListLoadCount;
		Integer value = gameListLoadCount.getValue();
		// gameListLoadCount must already hold a value here. Posted, because this runs on the io thread.
		Intrinsics.checkNotNull(value);
		// A count of 2 posts 3, and observers see the new count only after the list is sorted.
		gameListLoadCount.postValue(Integer.valueOf(value + 1));
	}

	public Object apply(Object obj) {
		SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
		try (android.database.Cursor cursor = sQLiteDatabase.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0])) {
			// Returns the distinct transport contexts that have at least one event, mapped row by
			// row. Try-with-resources closes the cursor even if mapping throws.
			return (List) CursorRowMapper.ALT_INSTANCE.apply(cursor);
		}
	}

	public GameListSyncer(int i) {
	}
}
