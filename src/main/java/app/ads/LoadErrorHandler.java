/*
 * Stateless callback shared by two interfaces; the constructor int is ignored. As a registrar
 * processor it passes each registrar's components through unchanged. As an error consumer it
 * handles a failed local game list load: it logs the error, shows a centered long toast on the
 * main thread, then falls back to the bundled games in assets before subscribing to game updates.
 */
package app.ads;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.ToastPresenter;

import app.welnenor.common.ToastViews;
import app.welnenor.global.R;
import app.support.AppLog;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.components.ComponentRegistrarProcessor;
import io.reactivex.functions.Consumer;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public final class LoadErrorHandler implements Consumer, ComponentRegistrarProcessor {
	public static final LoadErrorHandler primaryInstance = new LoadErrorHandler(0);
	public static final LoadErrorHandler secondaryInstance = new LoadErrorHandler(1);

	@Override
	public List processRegistrar(ComponentRegistrar componentRegistrar) {
		return componentRegistrar.getComponents();
	}

	// error consumer for loading the game list from the local database
	@Override
	public void accept(Object error) {
		Throwable th = (Throwable) error;
		GameInfoManager gameInfoManager = GameInfoManager.instance;
		AppLog.errorWithThrowable("GameInfoManager", "loadGameListFromLocalDb error:" + th.getMessage(), th);
		Application mainApp = app.core.AppApplication.sInstance;
		// AppApplication.sInstance must already be set; a null instance throws here.
		Intrinsics.checkNotNull(mainApp);
		Context appContext = mainApp.getApplicationContext();
		Intrinsics.checkNotNullExpressionValue(appContext, "WelneNorApplication.ins.applicationContext");
		Intrinsics.checkNotNullParameter(appContext, "context");
		// This consumer runs on the io thread; the toast is made and shown on the main thread.
		new Handler(Looper.getMainLooper()).post(() -> {
		Toast toast = new Toast(appContext);
		Object inflate = ToastViews.inflateAndFind(appContext, R.layout.layout_toast, null, toast, R.id.txt_message);
		TextView txt_message = (TextView) inflate;
		txt_message.setText(R.string.message_game_list_load_failed);
		ToastPresenter.showAt(toast, Gravity.CENTER, 0, 0, Toast.LENGTH_LONG);
		});
		GameInfoManager gameInfoManager2 = GameInfoManager.instance;
		// loadLocalGamesFromAssets runs before subscribeGames. Both run on the calling thread
		// right away, without waiting for the posted toast to appear.
		gameInfoManager2.loadLocalGamesFromAssets();
		gameInfoManager2.subscribeGames();
	}

	public LoadErrorHandler(int i) {
	}
}
