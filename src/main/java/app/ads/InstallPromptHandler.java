/*
 * Callback run with the installed game. It always runs onDone first, then launches that game when
 * the shouldNotify flag given at construction is true.
 */
package app.ads;

import android.content.Context;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.welnenor.db.entity.GameEntity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class InstallPromptHandler extends Lambda<Unit> implements Function1<GameEntity, Unit> {
	public final Function0<Unit> onDone;
	public final Context context;
	public final boolean shouldNotify;

	@Override
	public Unit invoke(GameEntity gameEntity) {
		Intrinsics.checkNotNullParameter(gameEntity, "it");
		this.onDone.invoke();
		if (this.shouldNotify) {
			GameInfoManager.instance.launchGame(this.context, gameEntity);
		}
		return Unit.INSTANCE;
	}

	/**
	 * The argument order is callback, flag, context, and the flag becomes shouldNotify.
	 */
	public InstallPromptHandler(Function0<Unit> onDone, boolean z, Context ctx) {
		super(1);
		this.onDone = onDone;
		this.shouldNotify = z;
		this.context = ctx;
	}
}
