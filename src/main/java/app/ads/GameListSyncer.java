package app.ads;

import android.database.sqlite.SQLiteDatabase;

import checks.Intrinsics;
import com.welnenor.db.entity.GameEntity;
import components.OptionalProvider;
import consumers.Consumer;
import encoding.Encoding;
import inject.Deferred;
import inject.Provider;
import persistence.EventStore;

import java.util.List;
import java.util.Objects;

/**
 * The int constructor argument is ignored; each interface method is a separate callback.
 */
public final class GameListSyncer implements Consumer, EventStore.Function, Deferred.DeferredHandler, com.google.android.gms.tasks.b_2 {

	public static final GameListSyncer primaryInstance = new GameListSyncer(0);

	public static final GameListSyncer secondaryInstance = new GameListSyncer(2);

	public static final GameListSyncer tertiaryInstance = new GameListSyncer(3);

	@Override
	public com.google.android.gms.tasks.c_2 b_5(Object container) {
		com.google.firebase.remoteconfig.internal.b_2 configContainer = (com.google.firebase.remoteconfig.internal.b_2) container;
		return com.google.android.gms.tasks.d_2.e(null);
	}

	@Override
	public void handle(Provider provider) {
		Deferred.DeferredHandler<Object> handler = OptionalProvider.c;
	}

	@Override
	public void a(Object netList) {
		List<GameEntity> list = (List<GameEntity>) netList;
		GameInfoManager gameInfoManager = GameInfoManager.instance;
		Intrinsics.d(list, "netList");
		for (GameEntity gameEntity : list) {
			gameEntity.setFileName(gameEntity.getGameCode() + ".cfn");
			GameInfoManager gameInfoManager2 = GameInfoManager.instance;
			gameInfoManager2.notifyGameChanged(gameEntity);
			gameInfoManager2.addOrUpdateGame(gameEntity, true);
		}
		GameInfoManager.instance.sortGameList();
		Objects.requireNonNull(AdStateViewModel.INSTANCE);
		androidx.lifecycle.t_2<Integer> retryCount = AdStateViewModel.retryCount;
		Integer value = retryCount.d();
		// retryCount must already hold a value here.
		Intrinsics.b(value);
		retryCount.k(Integer.valueOf(value + 1));
	}

	@Override
	public Object apply(Object obj) {
		SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
		Encoding encoding = EventStore.defaultEncoding;
		return (List) EventStore.tryWithCursor(sQLiteDatabase.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), CursorRowMapper.ALT_INSTANCE);
	}

	public GameListSyncer(int i) {
	}
}
