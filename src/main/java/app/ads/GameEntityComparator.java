/*
 * Orders games newest first. A game played within the last seven days sorts by latest play time,
 * then by higher orderId, then by higher gameId, each descending.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;
import com.welnenor.db.entity.GameEntity;

import java.util.Comparator;
import java.util.Date;

public final class GameEntityComparator implements Comparator<GameEntity> {

	public static final GameEntityComparator instance = new GameEntityComparator();

	@Override
	public int compare(GameEntity gameEntity, GameEntity gameEntity2) {
		GameInfoManager gameInfoManager = GameInfoManager.instance;
		Intrinsics.checkNotNullExpressionValue(gameEntity, "o1");
		Intrinsics.checkNotNullExpressionValue(gameEntity2, "o2");
		GameEntity first = gameEntity;
		GameEntity second = gameEntity2;
		Intrinsics.checkNotNullParameter(first, "o1");
		Intrinsics.checkNotNullParameter(second, "o2");
		Date lastPlayTime = first.getLastPlayTime();
		long timeStamp = 0L;
		// A null last play time counts as 0, which the seven-day test then treats as not recent.
		long time = lastPlayTime != null ? lastPlayTime.getTime() : 0L;
		Date lastPlayTime2 = second.getLastPlayTime();
		if (lastPlayTime2 != null) {
			timeStamp = lastPlayTime2.getTime();
		}
		// a game last played seven days ago or earlier counts as not recently played
		if (System.currentTimeMillis() - time >= 604800000L) {
			time = 0L;
		}
		if (System.currentTimeMillis() - timeStamp >= 604800000L) {
			timeStamp = 0L;
		}
		// Reached only when at least one game is recent. With A played one day ago and B ten days
		// ago (B reset to 0), the result is -1 and A comes first. When neither is recent, or the
		// times tie, orderId decides.
		if (time > 0 || timeStamp > 0) {
			if (time > timeStamp) {
				return -1;
			}
			if (time < timeStamp) {
				return 1;
			}
		}
		if (first.getOrderId() > second.getOrderId()) {
			return -1;
		}
		if (first.getOrderId() < second.getOrderId()) {
			return 1;
		}
		if (first.getGameId() > second.getGameId()) {
			return -1;
		}
		if (first.getGameId() < second.getGameId()) {
			return 1;
		}
		return 0;
	}
}
