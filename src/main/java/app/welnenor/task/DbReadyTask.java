/*
 * Forces the Room database open on a background thread while holding AppDatabase.lock.
 */
package app.welnenor.task;

import com.welnenor.db.AppDatabase;
import com.welnenor.global.I18nApp;

import app.support.AppLog;

/**
 * Scheduled on the io scheduler once AppDatabase.instance is assigned: opens the database there
 * (Room opens lazily), so the first query on another thread finds it ready.
 */
public final class DbReadyTask implements Runnable {
    public final I18nApp app;

    public DbReadyTask(I18nApp app) {
        this.app = app;
    }

    @Override
    public void run() {
        synchronized (AppDatabase.lock) {
            AppDatabase db = AppDatabase.instance;
            if (db == null) {
                return;
            }
            // Requesting the writable database is what opens or creates the file and runs any
            // needed migration; the return value is not used.
            db.getOpenHelper().getWritableDatabase();
            AppLog.debug("AppDatabase", "user db ready: " + db.getOpenHelper().getDatabaseName());
        }
    }
}
