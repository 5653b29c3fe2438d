package com.welnenor.db;

import android.content.Context;

import androidx.room.InvalidationTracker;

import app.game.db.GameDao;
import app.game.db.GameDaoImpl;
import dbcore.DatabaseBase;
import app.welnenor.task.DatabaseConfig;
import dbcore.OpenHelper;
import dbutil.DbHelper;
import dbutil.TableSchema;
import migration.Action;
import app.core.action.BaseAction;
import sqlite.SqlDatabase;
import sqlite.SqlOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room-style database with one table, game_entity. The CREATE TABLE, the index statements and
 * validateMigration must all describe the same schema.
 */
public final class AppDatabase_Impl extends AppDatabase {
    public volatile GameDao gameDao;

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Only game_entity is tracked for invalidation; the two empty maps mean there are no
        // shadow tables and no views.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "game_entity");
    }

    @Override
    public SqlOpenHelper createOpenHelper(DatabaseConfig config) {
        // Schema version 1. The first hash passed after this callback is the same string that
        // createAllTables writes into room_master_table; keep the two identical.
        OpenHelper _openCallback = new OpenHelper(config, new OpenHelper.Callback(1) {
            @Override
            public void createAllTables(SqlDatabase db) {
                // The column order, types, NOT NULL flags and the gameId primary key here must
                // match the ColumnInfo entries in validateMigration, or opening the database
                // reports a mismatch.
                db.execSql("CREATE TABLE IF NOT EXISTS `game_entity` (`gameId` INTEGER NOT NULL, `gameCode` TEXT NOT NULL, `fileName` TEXT NOT NULL, `englishName` TEXT NOT NULL, `coverImage` TEXT NOT NULL, `previewImage` TEXT NOT NULL, `playMode` INTEGER NOT NULL, `downloadUrl` TEXT NOT NULL, `gameSize` INTEGER NOT NULL, `gameMd5` TEXT NOT NULL, `gameVerCode` INTEGER NOT NULL, `landscape` INTEGER NOT NULL, `engineType` INTEGER NOT NULL, `filePath` TEXT, `installTime` INTEGER, `lastPlayTime` INTEGER, `playCount` INTEGER, `color` TEXT NOT NULL, `tagId` INTEGER NOT NULL, `orderId` INTEGER NOT NULL, `leaderBoardsId` TEXT, PRIMARY KEY(`gameId`))");
                db.execSql("CREATE INDEX IF NOT EXISTS `index_game_entity_gameCode` ON `game_entity` (`gameCode`)");
                db.execSql("CREATE INDEX IF NOT EXISTS `index_game_entity_lastPlayTime` ON `game_entity` (`lastPlayTime`)");
                db.execSql("CREATE INDEX IF NOT EXISTS `index_game_entity_playCount` ON `game_entity` (`playCount`)");
                // room_master_table keeps the schema identity hash in row id 42. INSERT OR REPLACE
                // leaves a single row even when this runs again.
                db.execSql("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSql("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e6c608b8fc69fe9bcc2d740c69c887a8')");
            }

            @Override
            public void dropAllTables(SqlDatabase db) {
                // Only game_entity is dropped; room_master_table is kept.
                db.execSql("DROP TABLE IF EXISTS `game_entity`");
                List<DatabaseBase.Callback> list = AppDatabase_Impl.this.callbacks;
                if (list != null) {
                    int i = 0;
                    int size = list.size();
                    while (i < size) {
                        if (AppDatabase_Impl.this.callbacks.get(i) == null) {
                            throw null;
                        }
                        i++;
                    }
                }
            }

            @Override
            public void onCreate(SqlDatabase db) {
                List<DatabaseBase.Callback> list = AppDatabase_Impl.this.callbacks;
                if (list != null) {
                    int i = 0;
                    int size = list.size();
                    while (i < size) {
                        if (AppDatabase_Impl.this.callbacks.get(i) == null) {
                            throw null;
                        }
                        i++;
                    }
                }
            }

            @Override
            public void onOpen(SqlDatabase db) {
                // The handle is stored and internal setup runs before any registered callback is
                // notified, so callbacks get an already initialised instance.
                AppDatabase_Impl.this.db = db;
                AppDatabase_Impl.this.internalInit(db);
                List<DatabaseBase.Callback> list = AppDatabase_Impl.this.callbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        AppDatabase_Impl.this.callbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SqlDatabase db) {
                // Sync triggers are removed before any migration step runs.
                DbHelper.dropSyncTriggers(db);
            }

            @Override
            public OpenHelper.ValidationResult validateMigration(SqlDatabase db) {
                // Expected shape of game_entity. The boolean is NOT NULL, and the fourth argument
                // is the primary-key position, so gameId (1) is the only key column.
                HashMap columns = new HashMap(21);
                columns.put("gameId", new TableSchema.ColumnInfo("gameId", "INTEGER", true, 1, null, 1));
                columns.put("gameCode", new TableSchema.ColumnInfo("gameCode", "TEXT", true, 0, null, 1));
                columns.put("fileName", new TableSchema.ColumnInfo("fileName", "TEXT", true, 0, null, 1));
                columns.put("englishName", new TableSchema.ColumnInfo("englishName", "TEXT", true, 0, null, 1));
                columns.put("coverImage", new TableSchema.ColumnInfo("coverImage", "TEXT", true, 0, null, 1));
                columns.put("previewImage", new TableSchema.ColumnInfo("previewImage", "TEXT", true, 0, null, 1));
                columns.put("playMode", new TableSchema.ColumnInfo("playMode", "INTEGER", true, 0, null, 1));
                columns.put("downloadUrl", new TableSchema.ColumnInfo("downloadUrl", "TEXT", true, 0, null, 1));
                columns.put("gameSize", new TableSchema.ColumnInfo("gameSize", "INTEGER", true, 0, null, 1));
                columns.put("gameMd5", new TableSchema.ColumnInfo("gameMd5", "TEXT", true, 0, null, 1));
                columns.put("gameVerCode", new TableSchema.ColumnInfo("gameVerCode", "INTEGER", true, 0, null, 1));
                columns.put("landscape", new TableSchema.ColumnInfo("landscape", "INTEGER", true, 0, null, 1));
                columns.put("engineType", new TableSchema.ColumnInfo("engineType", "INTEGER", true, 0, null, 1));
                columns.put("filePath", new TableSchema.ColumnInfo("filePath", "TEXT", false, 0, null, 1));
                columns.put("installTime", new TableSchema.ColumnInfo("installTime", "INTEGER", false, 0, null, 1));
                columns.put("lastPlayTime", new TableSchema.ColumnInfo("lastPlayTime", "INTEGER", false, 0, null, 1));
                columns.put("playCount", new TableSchema.ColumnInfo("playCount", "INTEGER", false, 0, null, 1));
                columns.put("color", new TableSchema.ColumnInfo("color", "TEXT", true, 0, null, 1));
                columns.put("tagId", new TableSchema.ColumnInfo("tagId", "INTEGER", true, 0, null, 1));
                columns.put("orderId", new TableSchema.ColumnInfo("orderId", "INTEGER", true, 0, null, 1));
                columns.put("leaderBoardsId", new TableSchema.ColumnInfo("leaderBoardsId", "TEXT", false, 0, null, 1));
                HashSet foreignKeys = new HashSet(0);
                HashSet indices = new HashSet(3);
                indices.add(new TableSchema.IndexInfo("index_game_entity_gameCode", false, Arrays.asList("gameCode"), Arrays.asList("ASC")));
                indices.add(new TableSchema.IndexInfo("index_game_entity_lastPlayTime", false, Arrays.asList("lastPlayTime"), Arrays.asList("ASC")));
                indices.add(new TableSchema.IndexInfo("index_game_entity_playCount", false, Arrays.asList("playCount"), Arrays.asList("ASC")));
                TableSchema expected = new TableSchema("game_entity", columns, foreignKeys, indices);
                // This reads the schema SQLite actually holds; any difference in columns,
                // nullability or indices makes the check fail.
                TableSchema existing = TableSchema.read(db, "game_entity");
                if (expected.equals(existing)) {
                    return new OpenHelper.ValidationResult(true, null);
                }
                // The message names the entity class and prints both schemas so the mismatch can
                // be located.
                return new OpenHelper.ValidationResult(false, "game_entity(com.welnenor.db.entity.GameEntity).\n Expected:\n" + expected + "\n Found:\n" + existing);
            }

            @Override
            public void onPostMigrate(SqlDatabase db) {
            }
        }, "e6c608b8fc69fe9bcc2d740c69c887a8", "d3473780e75d1bbbebafcc1b3e9f1766");
        Context context = config.context;
        String name = config.name;
        // A context is required; without one, creation fails with IllegalArgumentException.
        if (context != null) {
            return config.config.create(new SqlOpenHelper.HelperConfig(context, name, _openCallback, false));
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override
    public List<BaseAction> createAutoMigrations(Map<Class<? extends Action>, Action> autoMigrationSpecs) {
        // No automatic migrations are defined.
        return Arrays.asList(new BaseAction[0]);
    }

    @Override
    public Set<Class<? extends Action>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // GameDao needs no type converters.
        hashMap.put(GameDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public GameDao getGameDao() {
        GameDao gameDao;
        // Double-checked lazy creation. The volatile field lets later calls skip the lock, and the
        // second check under the lock stops two threads from each building a GameDaoImpl.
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
