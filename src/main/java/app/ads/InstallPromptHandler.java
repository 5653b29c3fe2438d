package app.ads;

import android.content.Context;

import app.collections.LambdaBase;
import checks.Intrinsics;
import com.welnenor.db.entity.GameEntity;
import functions.Function0;
import functions.Function1;
import lang.Unit;

public final class InstallPromptHandler extends LambdaBase implements Function1<GameEntity, Unit> {
	public final Function0<Unit> onDone;
	public final Context context;
	public final boolean shouldNotify;

	/**
	 * onDone always runs first; the game is launched only when shouldNotify is true.
	 */
	@Override
	public Unit d(GameEntity gameEntity) {
		GameEntity gameEntity2 = gameEntity;
		Intrinsics.e(gameEntity2, "it");
		this.onDone.a();
		if (this.shouldNotify) {
			GameInfoManager.launchGame(GameInfoManager.instance, this.context, (GameEntity) gameEntity2);
		}
		return Unit.a;
	}

	/**
	 * z is stored as shouldNotify.
	 */
	public InstallPromptHandler(Function0<Unit> onDone, boolean z, Context ctx) {
		super(1);
		this.onDone = onDone;
		this.shouldNotify = z;
		this.context = ctx;
	}
}
