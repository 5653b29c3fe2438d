/*
 * Builds and manages the SQLite database behind AppDatabase. The open helper creates game_entity
 * with three indexes, checks an existing file against the expected schema on open, and forwards
 * create, open and destructive-migration events to registered callbacks. clearAllTables empties
 * the table, checkpoints the write-ahead log and vacuums. getGameDao lazily creates one shared
 * GameDaoImpl bound to this database. The schema is declared at version 1, with no auto-migrations
 * and no type converters.
 */
package com.welnenor.db;

import android.content.Context;

import androidx.room.InvalidationTracker;

import app.game.db.GameDao;
import app.game.db.GameDaoImpl;
import androidx.room.RoomDatabase;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room-style database with one table, game_entity. The CREATE TABLE, the index statements and
 * onValidateSchema must all describe the same schema.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Cached DAO. It is volatile so that the unlocked first check in getGameDao sees a fully built
     * instance once another thread has stored it.
     */
    public volatile GameDao gameDao;

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Only game_entity is tracked for change notifications; the two empty maps register no
        // shadow tables and no views.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "game_entity");
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Delegate(1) sets schema version 1. The first string passed after the delegate must equal
        // the identity_hash written into room_master_table by createAllTables.
        RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // The column order, types, NOT NULL flags and the gameId primary key here must
                // match the Column entries in onValidateSchema, or opening the database
                // reports a mismatch.
                db.execSQL("CREATE TABLE IF NOT EXISTS `game_entity` (`gameId` INTEGER NOT NULL, `gameCode` TEXT NOT NULL, `fileName` TEXT NOT NULL, `englishName` TEXT NOT NULL, `coverImage` TEXT NOT NULL, `previewImage` TEXT NOT NULL, `playMode` INTEGER NOT NULL, `downloadUrl` TEXT NOT NULL, `gameSize` INTEGER NOT NULL, `gameMd5` TEXT NOT NULL, `gameVerCode` INTEGER NOT NULL, `landscape` INTEGER NOT NULL, `engineType` INTEGER NOT NULL, `filePath` TEXT, `installTime` INTEGER, `lastPlayTime` INTEGER, `playCount` INTEGER, `color` TEXT NOT NULL, `tagId` INTEGER NOT NULL, `orderId` INTEGER NOT NULL, `leaderBoardsId` TEXT, PRIMARY KEY(`gameId`))");
                // Each index name and column must match a TableInfo.Index entry in
                // onValidateSchema, because the index sets are part of the comparison there.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_game_entity_gameCode` ON `game_entity` (`gameCode`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_game_entity_lastPlayTime` ON `game_entity` (`lastPlayTime`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_game_entity_playCount` ON `game_entity` (`playCount`)");
                // room_master_table keeps a single row, id 42, whose identity_hash the helper
                // reads on later opens to detect a changed schema.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e6c608b8fc69fe9bcc2d740c69c887a8')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Only game_entity is dropped; room_master_table is kept. Callbacks receive
                // onDestructiveMigration after the table is gone.
                db.execSQL("DROP TABLE IF EXISTS `game_entity`");
                List<? extends RoomDatabase.Callback> list = AppDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int i = 0;
                    int size = list.size();
                    while (i < size) {
                        list.get(i).onDestructiveMigration(db);
                        i++;
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                List<? extends RoomDatabase.Callback> list = AppDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int i = 0;
                    int size = list.size();
                    while (i < size) {
                        list.get(i).onCreate(db);
                        i++;
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // mDatabase is set before the invalidation tracker is initialised and before the
                // callbacks run, so anything they trigger already uses this connection.
                AppDatabase_Impl.this.mDatabase = db;
                AppDatabase_Impl.this.internalInitInvalidationTracker(db);
                List<? extends RoomDatabase.Callback> list = AppDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        list.get(i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Drops any full-text-search sync triggers before migrating, although no FTS table
                // is declared in this schema.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // In each Column, the third argument is NOT NULL and the fourth is the primary-key
                // position: 1 for gameId and 0 for every other column. For example, filePath is
                // false/0, which matches `filePath` TEXT without NOT NULL in the CREATE statement.
                HashMap columns = new HashMap(21);
                columns.put("gameId", new TableInfo.Column("gameId", "INTEGER", true, 1, null, 1));
                columns.put("gameCode", new TableInfo.Column("gameCode", "TEXT", true, 0, null, 1));
                columns.put("fileName", new TableInfo.Column("fileName", "TEXT", true, 0, null, 1));
                columns.put("englishName", new TableInfo.Column("englishName", "TEXT", true, 0, null, 1));
                columns.put("coverImage", new TableInfo.Column("coverImage", "TEXT", true, 0, null, 1));
                columns.put("previewImage", new TableInfo.Column("previewImage", "TEXT", true, 0, null, 1));
                columns.put("playMode", new TableInfo.Column("playMode", "INTEGER", true, 0, null, 1));
                columns.put("downloadUrl", new TableInfo.Column("downloadUrl", "TEXT", true, 0, null, 1));
                columns.put("gameSize", new TableInfo.Column("gameSize", "INTEGER", true, 0, null, 1));
                columns.put("gameMd5", new TableInfo.Column("gameMd5", "TEXT", true, 0, null, 1));
                columns.put("gameVerCode", new TableInfo.Column("gameVerCode", "INTEGER", true, 0, null, 1));
                columns.put("landscape", new TableInfo.Column("landscape", "INTEGER", true, 0, null, 1));
                columns.put("engineType", new TableInfo.Column("engineType", "INTEGER", true, 0, null, 1));
                columns.put("filePath", new TableInfo.Column("filePath", "TEXT", false, 0, null, 1));
                columns.put("installTime", new TableInfo.Column("installTime", "INTEGER", false, 0, null, 1));
                columns.put("lastPlayTime", new TableInfo.Column("lastPlayTime", "INTEGER", false, 0, null, 1));
                columns.put("playCount", new TableInfo.Column("playCount", "INTEGER", false, 0, null, 1));
                columns.put("color", new TableInfo.Column("color", "TEXT", true, 0, null, 1));
                columns.put("tagId", new TableInfo.Column("tagId", "INTEGER", true, 0, null, 1));
                columns.put("orderId", new TableInfo.Column("orderId", "INTEGER", true, 0, null, 1));
                columns.put("leaderBoardsId", new TableInfo.Column("leaderBoardsId", "TEXT", false, 0, null, 1));
                HashSet foreignKeys = new HashSet(0);
                HashSet indices = new HashSet(3);
                indices.add(new TableInfo.Index("index_game_entity_gameCode", false, Arrays.asList("gameCode"), Arrays.asList("ASC")));
                indices.add(new TableInfo.Index("index_game_entity_lastPlayTime", false, Arrays.asList("lastPlayTime"), Arrays.asList("ASC")));
                indices.add(new TableInfo.Index("index_game_entity_playCount", false, Arrays.asList("playCount"), Arrays.asList("ASC")));
                TableInfo expected = new TableInfo("game_entity", columns, foreignKeys, indices);
                TableInfo existing = TableInfo.read(db, "game_entity");
                if (expected.equals(existing)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                // The failure text names the table and its entity class and prints both schemas,
                // so the mismatch can be read straight from the error.
                return new RoomOpenHelper.ValidationResult(false, "game_entity(com.welnenor.db.entity.GameEntity).\n Expected:\n" + expected + "\n Found:\n" + existing);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }
        }, "e6c608b8fc69fe9bcc2d740c69c887a8", "d3473780e75d1bbbebafcc1b3e9f1766");
        Context context = config.context;
        String name = config.name;
        // The helper factory needs a context. Without one, the method throws before any helper or
        // database file is created.
        if (context != null) {
            return config.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(context, name, _openCallback, false, false));
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override
    public void clearAllTables() {
        // Fails on the main thread unless main-thread queries are allowed, because the delete,
        // checkpoint and VACUUM below can block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // If the delete throws, setTransactionSuccessful is never reached and endTransaction
            // rolls the delete back.
            _db.execSQL("DELETE FROM `game_entity`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // This runs in finally even after a failed delete. A FULL checkpoint moves
            // write-ahead-log pages into the main file, and VACUUM is skipped while an outer
            // transaction is still open, since SQLite rejects VACUUM inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // GameDao is still given an entry, but the empty list records that it needs no type
        // converters.
        HashMap hashMap = new HashMap();
        hashMap.put(GameDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public GameDao getGameDao() {
        GameDao gameDao;
        // Double-checked lazy initialisation. The fast path returns without locking, and the
        // second null check under the lock stops two threads from each creating a GameDaoImpl.
        if (this.gameDao != null) {
            return this.gameDao;
        }
        synchronized (this) {
            if (this.gameDao == null) {
                this.gameDao = new GameDaoImpl(this);
            }
            gameDao = this.gameDao;
        }
        return gameDao;
    }
}
