package com.welnenor.db;

import app.game.db.GameDao;
import dbcore.DatabaseBase;
import marker.ConstructorMarker;

public abstract class AppDatabase extends DatabaseBase {
    /**
     * Volatile, so a database assigned on one thread is seen by other threads.
     */
    public static volatile AppDatabase instance;
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(ConstructorMarker marker) {
        }
    }

    public abstract GameDao getGameDao();
}
