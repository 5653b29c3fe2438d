package app.ads;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;
import com.koushikdutta.async.future.Future;

import java.io.File;
import java.util.concurrent.locks.ReentrantLock;

public final class GameFiles {
	public static Future<File> downloadTask;
	public static Long downloadingGameId;

	static {
		// the created lock is not kept
		new ReentrantLock();
	}

	/**
	 * fileName is appended after '/' as given, so a name containing '/' points into a
	 * subdirectory.
	 */
	public static final File getGameFile(String fileName) {
		return new File(getGamesDirPath() + "/" + fileName);
	}

	/**
	 * AppApplication.sInstance must be set first; the result is <filesDir>/games, which is not created
	 * here.
	 */
	public static final String getGamesDirPath() {
		Application application = app.core.AppApplication.sInstance;
		Intrinsics.checkNotNull(application);
		return application.getBaseContext().getFilesDir().toString() + "/games";
	}
}
