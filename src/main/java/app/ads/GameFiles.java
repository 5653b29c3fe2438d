package app.ads;

import android.app.Application;

import app.common.AppApplication;
import checks.Intrinsics;
import holders.ValueHolder;

import java.io.File;
import java.util.concurrent.locks.ReentrantLock;

public final class GameFiles {
	public static final GameFiles instance = null;
	public static ValueHolder<File> gameDirectory;
	public static Long cachedTime;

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
	 * AppApplication.ins must be set first; the result is <filesDir>/games, which is not created
	 * here.
	 */
	public static final String getGamesDirPath() {
		Application application = AppApplication.ins;
		Intrinsics.b(application);
		return application.getBaseContext().getFilesDir().toString() + "/games";
	}
}
