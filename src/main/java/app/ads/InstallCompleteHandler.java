/*
 * Install-completion callback. Given the installed file path, it records the path, resets the play
 * count and stamps the install time on the game. It then removes the game from the recent games
 * list, logs, and finally passes the entity to onInstalled.
 */
package app.ads;

import kotlin.jvm.internal.Lambda;
import app.support.AppLog;
import kotlin.jvm.internal.Intrinsics;
import com.welnenor.db.entity.GameEntity;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.Date;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class InstallCompleteHandler extends Lambda<Unit> implements Function1<String, Unit> {
	public final GameEntity entity;
	public final Function1<GameEntity, Unit> onInstalled;


	@Override
	public Unit invoke(String filePath) {
		Intrinsics.checkNotNullParameter(filePath, "filePath");
		entity.setPlayCount(0);
		entity.setFilePath(filePath);
		entity.setInstallTime(new Date());
		GameInfoManager.instance.notifyGameChanged(entity);
		CopyOnWriteArrayList<GameEntity> recentGames = GameInfoManager.recentGames;
		boolean found = false;
		// Checking first means remove is only attempted when an entry with a matching gameId
		// exists.
		for (GameEntity game : recentGames) {
			if (game.getGameId() == entity.getGameId()) {
				found = true;
				break;
			}
		}
		if (found) {
			Iterator<GameEntity> iterator = GameInfoManager.recentGames.iterator();
			int index = 0;
			while (true) {
				if (!iterator.hasNext()) {
					index = -1;
					break;
				}
				if (iterator.next().getGameId() == entity.getGameId()) {
					break;
				}
				index++;
			}
			// Only the first entry with that gameId is removed, at the index the loop counted.
			GameInfoManager.recentGames.remove(index);
		}
		AppLog.info("GameInfoManager", "game install success, id:" + entity.getGameId() + ", " + entity.getGameCode());
		// Called last, so the callback sees the updated path, play count and install time.
		this.onInstalled.invoke(entity);
		return Unit.INSTANCE;
	}

	public InstallCompleteHandler(GameEntity entity, Function1<? super GameEntity, Unit> onInstalled) {
		super(1);
		this.entity = entity;
		this.onInstalled = (Function1<GameEntity, Unit>) onInstalled;
	}
}
