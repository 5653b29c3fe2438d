/*
 * Abstract Room database type exposing the game DAO, with a volatile shared instance field, a lock
 * object guarding its replacement, and an empty Kotlin companion holder.
 */
package com.welnenor.db;

import app.game.db.GameDao;
import androidx.room.RoomDatabase;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AppDatabase extends RoomDatabase {
    public static volatile AppDatabase instance;
    /** Held while instance is closed and replaced. */
    public static final Object lock = new Object();
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public abstract GameDao getGameDao();
}
