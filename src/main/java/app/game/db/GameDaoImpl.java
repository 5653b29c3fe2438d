/*
 * Stores, updates and reads rows of the `game_entity` table through Room, turning each row to and
 * from a `GameEntity` with 21 columns. Two statement adapters built in the constructor bind an
 * entity's fields to fixed placeholder positions, and the two read methods rebuild entities from
 * cursor columns in the same order. `Date` fields pass through the shared `converter` both ways,
 * as nullable `Long` values. `insertGames` and both queries return lazy RxJava `Maybe`s whose work
 * runs only on subscription, while `updateGames` runs at once on the calling thread inside its own
 * transaction.
 */
package app.game.db;

import android.database.Cursor;

import com.welnenor.db.entity.GameEntity;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.rxjava3.core.Maybe;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;


/**
 * Implements `GameDao` over one `RoomDatabase`. Every statement runs against the `database` field,
 * and the adapters and `converter` are shared by all calls on an instance.
 */
@SuppressWarnings("unchecked")
public final class GameDaoImpl implements GameDao {
    /**
     * Held so the callables can open cursors and transactions when a `Maybe` is subscribed, which
     * may be long after the DAO method itself returned.
     */
    public final RoomDatabase database;

    /**
     * Holds the insert SQL and its binder. Its compiled statement is reused across calls, so bind
     * must set all 21 positions every time, or values from a previous entity would stay bound.
     */
    public final EntityInsertionAdapter<GameEntity> insertionAdapter;

    /**
     * Same reuse rule as `insertionAdapter`, but over 22 positions, the last one being the WHERE
     * key.
     */
    public final EntityDeletionOrUpdateAdapter<GameEntity> updateAdapter;

    /**
     * Used by both binders and both readers to map `installTime` and `lastPlayTime` between `Date`
     * and `Long`. Changing its mapping changes how existing stored rows are read back.
     */
    public final DateConverter converter = new DateConverter(0);

    /**
     * Only stores the database and builds the two adapters. No SQL is compiled or run here.
     */
    public GameDaoImpl(final RoomDatabase db) {
        this.database = db;
        this.insertionAdapter = new EntityInsertionAdapter<GameEntity>(db) {
            @Override
            public String createQuery() {
                // The 21 placeholders follow the column list one for one, so the bind indexes
                // below must keep that order. OR ABORT makes a constraint conflict, such as an
                // existing gameId, fail that statement instead of replacing the row.
                return "INSERT OR ABORT INTO `game_entity` (`gameId`,`gameCode`,`fileName`,`englishName`,`coverImage`,`previewImage`,`playMode`,`downloadUrl`,`gameSize`,`gameMd5`,`gameVerCode`,`landscape`,`engineType`,`filePath`,`installTime`,`lastPlayTime`,`playCount`,`color`,`tagId`,`orderId`,`leaderBoardsId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, GameEntity value) {
                // SQLite placeholders are 1-based, so column k of the list above is bound at index
                // k. gameId is bound as a primitive and is never NULL.
                statement.bindLong(1, value.getGameId());
                // Nullable text fields need an explicit bindNull, because binding a null String
                // directly would throw instead of storing SQL NULL.
                if (value.getGameCode() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getGameCode());
                }
                if (value.getFileName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getFileName());
                }
                if (value.getEnglishName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getEnglishName());
                }
                if (value.getCoverImage() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getCoverImage());
                }
                if (value.getPreviewImage() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getPreviewImage());
                }
                // playMode, gameSize, gameVerCode, landscape and engineType are written with
                // bindLong without a null check, so their getters must return a value for every
                // entity.
                statement.bindLong(7, value.getPlayMode());
                if (value.getDownloadUrl() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getDownloadUrl());
                }
                statement.bindLong(9, value.getGameSize());
                if (value.getGameMd5() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getGameMd5());
                }
                statement.bindLong(11, value.getGameVerCode());
                statement.bindLong(12, value.getLandscape());
                statement.bindLong(13, value.getEngineType());
                if (value.getFilePath() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.getFilePath());
                }
                // The converter may yield null, for example when the entity has no install time,
                // and that is then stored as SQL NULL rather than a number.
                final Long _tmp = converter.toLong(value.getInstallTime());
                if (_tmp == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, _tmp);
                }
                final Long _tmp_1 = converter.toLong(value.getLastPlayTime());
                if (_tmp_1 == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindLong(16, _tmp_1);
                }
                // playCount is the one numeric field checked for null, so a missing count stays
                // NULL in the table instead of becoming 0.
                if (value.getPlayCount() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindLong(17, value.getPlayCount());
                }
                if (value.getColor() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, value.getColor());
                }
                // tagId and orderId are bound directly like the other non-null numbers.
                statement.bindLong(19, value.getTagId());
                statement.bindLong(20, value.getOrderId());
                if (value.getLeaderBoardsId() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, value.getLeaderBoardsId());
                }
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<GameEntity>(db) {
            @Override
            public String createQuery() {
                // Rewrites every column, gameId included, and finds the row by the gameId
                // placeholder in the WHERE clause. Fields left null on the entity therefore
                // overwrite the stored values with NULL.
                return "UPDATE OR ABORT `game_entity` SET `gameId` = ?,`gameCode` = ?,`fileName` = ?,`englishName` = ?,`coverImage` = ?,`previewImage` = ?,`playMode` = ?,`downloadUrl` = ?,`gameSize` = ?,`gameMd5` = ?,`gameVerCode` = ?,`landscape` = ?,`engineType` = ?,`filePath` = ?,`installTime` = ?,`lastPlayTime` = ?,`playCount` = ?,`color` = ?,`tagId` = ?,`orderId` = ?,`leaderBoardsId` = ? WHERE `gameId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, GameEntity value) {
                // Positions 1 to 21 match the insert binder exactly. Any change to one binder must
                // be made in the other as well.
                statement.bindLong(1, value.getGameId());
                if (value.getGameCode() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getGameCode());
                }
                if (value.getFileName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getFileName());
                }
                if (value.getEnglishName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getEnglishName());
                }
                if (value.getCoverImage() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getCoverImage());
                }
                if (value.getPreviewImage() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getPreviewImage());
                }
                statement.bindLong(7, value.getPlayMode());
                if (value.getDownloadUrl() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getDownloadUrl());
                }
                statement.bindLong(9, value.getGameSize());
                if (value.getGameMd5() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getGameMd5());
                }
                statement.bindLong(11, value.getGameVerCode());
                statement.bindLong(12, value.getLandscape());
                statement.bindLong(13, value.getEngineType());
                if (value.getFilePath() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.getFilePath());
                }
                final Long _tmp = converter.toLong(value.getInstallTime());
                if (_tmp == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, _tmp);
                }
                final Long _tmp_1 = converter.toLong(value.getLastPlayTime());
                if (_tmp_1 == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindLong(16, _tmp_1);
                }
                if (value.getPlayCount() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindLong(17, value.getPlayCount());
                }
                if (value.getColor() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, value.getColor());
                }
                statement.bindLong(19, value.getTagId());
                statement.bindLong(20, value.getOrderId());
                if (value.getLeaderBoardsId() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, value.getLeaderBoardsId());
                }
                // Binds the WHERE key from the same entity. For an entity with gameId 42 this sets
                // gameId = 42 on the row WHERE gameId = 42. If no row has id 42, nothing is
                // changed and no error is raised.
                statement.bindLong(22, value.getGameId());
            }
        };
    }

    @Override
    public Maybe<List<GameEntity>> getAllGames() {
        // Columns are listed explicitly so that the fixed cursor indexes below are valid. SQLite
        // treats NULL as smaller than any value, so with desc the games that were never played,
        // whose lastPlayTime is NULL, come last.
        final String _sql = "SELECT `game_entity`.`gameId` AS `gameId`, `game_entity`.`gameCode` AS `gameCode`, `game_entity`.`fileName` AS `fileName`, `game_entity`.`englishName` AS `englishName`, `game_entity`.`coverImage` AS `coverImage`, `game_entity`.`previewImage` AS `previewImage`, `game_entity`.`playMode` AS `playMode`, `game_entity`.`downloadUrl` AS `downloadUrl`, `game_entity`.`gameSize` AS `gameSize`, `game_entity`.`gameMd5` AS `gameMd5`, `game_entity`.`gameVerCode` AS `gameVerCode`, `game_entity`.`landscape` AS `landscape`, `game_entity`.`engineType` AS `engineType`, `game_entity`.`filePath` AS `filePath`, `game_entity`.`installTime` AS `installTime`, `game_entity`.`lastPlayTime` AS `lastPlayTime`, `game_entity`.`playCount` AS `playCount`, `game_entity`.`color` AS `color`, `game_entity`.`tagId` AS `tagId`, `game_entity`.`orderId` AS `orderId`, `game_entity`.`leaderBoardsId` AS `leaderBoardsId` FROM game_entity order by lastPlayTime desc";
        // Takes a query object from Room's pool with zero arguments. It is captured by the
        // callable and returned to the pool only through finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

        // Holds the whole read. It runs on each subscription and on whatever thread the subscriber
        // chooses. Calling getAllGames alone does not touch the database.
        Callable<List<GameEntity>> callable = new Callable<List<GameEntity>>() {
            @Override
            public List<GameEntity> call() throws Exception {
                // Passing false asks Room not to copy the cursor first, and passing null gives no
                // cancellation signal, so a running read cannot be cancelled from outside.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // column positions follow the order of the SELECT list
                    final int _cursorIndexOfGameId = 0;
                    final int _cursorIndexOfGameCode = 1;
                    final int _cursorIndexOfFileName = 2;
                    final int _cursorIndexOfEnglishName = 3;
                    final int _cursorIndexOfCoverImage = 4;
                    final int _cursorIndexOfPreviewImage = 5;
                    final int _cursorIndexOfPlayMode = 6;
                    final int _cursorIndexOfDownloadUrl = 7;
                    final int _cursorIndexOfGameSize = 8;
                    final int _cursorIndexOfGameMd5 = 9;
                    final int _cursorIndexOfGameVerCode = 10;
                    final int _cursorIndexOfLandscape = 11;
                    final int _cursorIndexOfEngineType = 12;
                    final int _cursorIndexOfFilePath = 13;
                    final int _cursorIndexOfInstallTime = 14;
                    final int _cursorIndexOfLastPlayTime = 15;
                    final int _cursorIndexOfPlayCount = 16;
                    final int _cursorIndexOfColor = 17;
                    final int _cursorIndexOfTagId = 18;
                    final int _cursorIndexOfOrderId = 19;
                    final int _cursorIndexOfLeaderBoardsId = 20;
                    // Sizing the list from the row count avoids growing it during the loop. A
                    // table with no rows gives a list of capacity 0.
                    final List<GameEntity> _result = new ArrayList<GameEntity>(_cursor.getCount());
                    // Each moveToNext advances one row. The loop ends after the last row, or at
                    // once when the table is empty.
                    while (_cursor.moveToNext()) {
                        final GameEntity _item;
                        final long _tmpGameId;
                        // gameId is read as a primitive. A NULL there would read as 0, but the
                        // binders never write NULL to this column.
                        _tmpGameId = _cursor.getLong(_cursorIndexOfGameId);
                        final String _tmpGameCode;
                        // Each nullable text column is tested with isNull first, so SQL NULL
                        // becomes Java null rather than whatever getString returns.
                        if (_cursor.isNull(_cursorIndexOfGameCode)) {
                            _tmpGameCode = null;
                        } else {
                            _tmpGameCode = _cursor.getString(_cursorIndexOfGameCode);
                        }
                        final String _tmpFileName;
                        if (_cursor.isNull(_cursorIndexOfFileName)) {
                            _tmpFileName = null;
                        } else {
                            _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
                        }
                        final String _tmpEnglishName;
                        if (_cursor.isNull(_cursorIndexOfEnglishName)) {
                            _tmpEnglishName = null;
                        } else {
                            _tmpEnglishName = _cursor.getString(_cursorIndexOfEnglishName);
                        }
                        final String _tmpCoverImage;
                        if (_cursor.isNull(_cursorIndexOfCoverImage)) {
                            _tmpCoverImage = null;
                        } else {
                            _tmpCoverImage = _cursor.getString(_cursorIndexOfCoverImage);
                        }
                        final String _tmpPreviewImage;
                        if (_cursor.isNull(_cursorIndexOfPreviewImage)) {
                            _tmpPreviewImage = null;
                        } else {
                            _tmpPreviewImage = _cursor.getString(_cursorIndexOfPreviewImage);
                        }
                        final int _tmpPlayMode;
                        _tmpPlayMode = _cursor.getInt(_cursorIndexOfPlayMode);
                        final String _tmpDownloadUrl;
                        if (_cursor.isNull(_cursorIndexOfDownloadUrl)) {
                            _tmpDownloadUrl = null;
                        } else {
                            _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
                        }
                        final int _tmpGameSize;
                        // gameSize, like the other primitive columns, is read without a null
                        // check.
                        _tmpGameSize = _cursor.getInt(_cursorIndexOfGameSize);
                        final String _tmpGameMd5;
                        if (_cursor.isNull(_cursorIndexOfGameMd5)) {
                            _tmpGameMd5 = null;
                        } else {
                            _tmpGameMd5 = _cursor.getString(_cursorIndexOfGameMd5);
                        }
                        final int _tmpGameVerCode;
                        _tmpGameVerCode = _cursor.getInt(_cursorIndexOfGameVerCode);
                        final int _tmpLandscape;
                        _tmpLandscape = _cursor.getInt(_cursorIndexOfLandscape);
                        final int _tmpEngineType;
                        _tmpEngineType = _cursor.getInt(_cursorIndexOfEngineType);
                        final String _tmpFilePath;
                        if (_cursor.isNull(_cursorIndexOfFilePath)) {
                            _tmpFilePath = null;
                        } else {
                            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
                        }
                        // The stored number is first read as a nullable Long, then passed to the
                        // converter. A NULL installTime reaches the converter as null.
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfInstallTime)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfInstallTime);
                        }
                        final Date _tmpInstallTime;
                        _tmpInstallTime = converter.toDate(_tmp);
                        final Long _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfLastPlayTime)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(_cursorIndexOfLastPlayTime);
                        }
                        final Date _tmpLastPlayTime;
                        _tmpLastPlayTime = converter.toDate(_tmp_1);
                        // Read into an Integer so that a NULL playCount comes back as null,
                        // matching how the binders write it.
                        final Integer _tmpPlayCount;
                        if (_cursor.isNull(_cursorIndexOfPlayCount)) {
                            _tmpPlayCount = null;
                        } else {
                            _tmpPlayCount = _cursor.getInt(_cursorIndexOfPlayCount);
                        }
                        final String _tmpColor;
                        if (_cursor.isNull(_cursorIndexOfColor)) {
                            _tmpColor = null;
                        } else {
                            _tmpColor = _cursor.getString(_cursorIndexOfColor);
                        }
                        final int _tmpTagId;
                        _tmpTagId = _cursor.getInt(_cursorIndexOfTagId);
                        final int _tmpOrderId;
                        _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
                        final String _tmpLeaderBoardsId;
                        if (_cursor.isNull(_cursorIndexOfLeaderBoardsId)) {
                            _tmpLeaderBoardsId = null;
                        } else {
                            _tmpLeaderBoardsId = _cursor.getString(_cursorIndexOfLeaderBoardsId);
                        }
                        // The constructor takes all 21 values in the column order. Swapping two
                        // arguments of the same type, such as tagId and orderId, would compile but
                        // mix up the fields.
                        _item = new GameEntity(_tmpGameId, _tmpGameCode, _tmpFileName, _tmpEnglishName, _tmpCoverImage, _tmpPreviewImage, _tmpPlayMode, _tmpDownloadUrl, _tmpGameSize, _tmpGameMd5, _tmpGameVerCode, _tmpLandscape, _tmpEngineType, _tmpFilePath, _tmpInstallTime, _tmpLastPlayTime, _tmpPlayCount, _tmpColor, _tmpTagId, _tmpOrderId, _tmpLeaderBoardsId);
                        _result.add(_item);
                    }
                    // An empty table gives an empty list, not null, so the `Maybe` emits a success
                    // with zero games and does not just complete.
                    return _result;
                } finally {
                    // Closed in finally so that the cursor is released even when a read or
                    // conversion throws partway through.
                    _cursor.close();
                }
            }

            // Hands the pooled query back only when the callable is garbage-collected. Every
            // subscription before that reuses the same statement.
            @Override
            public void finalize() {
                _statement.release();
            }
        };
        // Maybe.fromCallable defers the call until subscription, and a thrown exception reaches
        // the subscriber as onError.
        return Maybe.fromCallable(callable);
    }

    /**
     * Unlike the other methods it runs at once and blocks the caller until the transaction ends,
     * so it must be called off the main thread.
     */
    @Override
    public void updateGames(final GameEntity... items) {
        // These checks throw before any transaction is opened. The main-thread check throws unless
        // the database was built to allow main-thread queries.
        this.database.assertNotSuspendingTransaction();
        this.database.assertNotMainThread();
        // Wrapping the batch in one transaction means all updates are committed together when the
        // try block completes.
        this.database.beginTransaction();
        try {
            // One compiled statement is reused for every item and rebound each time; the adapter
            // gets it back even when an item fails.
            // An empty array still opens and commits a transaction that changes nothing. A
            // null array, or a null element reaching bind, throws NullPointerException inside
            // the try block, so the transaction is rolled back.
            // If one update throws, setTransactionSuccessful is skipped and the whole
            // batch is rolled back. A batch is never left partly applied.
            updateAdapter.handleMultiple(items);
            // Reached only when every item was updated. This mark is what makes endTransaction
            // commit instead of rolling back.
            this.database.setTransactionSuccessful();
        } finally {
            // Runs in all cases. It commits when the success mark was set and rolls back
            // otherwise, then rethrows any exception from the try block to the caller.
            this.database.endTransaction();
        }
    }

    /**
     * Returns a deferred insert. Nothing is written until the `Maybe` is subscribed, and each new
     * subscription inserts the same items again.
     */
    @Override
    public Maybe<Void> insertGames(final GameEntity... items) {
        Callable<Void> callable = new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // Checked inside the callable, so subscribing on the main thread makes the `Maybe`
                // fail with onError instead of throwing from insertGames.
                database.assertNotMainThread();
                database.beginTransaction();
                try {
                    // The shared insert statement is rebound for each item and always returned to
                    // the adapter, including when an insert throws.
                    // Same rules as updateGames. An empty array commits an empty transaction,
                    // and a null array or null element throws and rolls back everything
                    // inserted in this call.
                    // With INSERT OR ABORT, a constraint conflict on any item throws out
                    // of the insert. setTransactionSuccessful is then skipped, so
                    // endTransaction also rolls back the items already inserted earlier in
                    // the same call.
                    insertionAdapter.insert(items);
                    // Set only after the last item was inserted. An exception skips it, so
                    // endTransaction rolls back the whole batch.
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // Returning null makes the `Maybe` complete without a value. A successful insert
                // therefore signals onComplete, never onSuccess.
                return null;
            }
        };
        // The callable is built fresh for each call, and it uses only the shared adapter and
        // database.
        return Maybe.fromCallable(callable);
    }

    @Override
    public Maybe<GameEntity> getGameById(final long gameId) {
        // SELECT * returns the table's columns in the order of the schema, so the reader below
        // finds each column by name. limit 1 stops SQLite after the first match.
        final String _sql = "SELECT * FROM game_entity where gameId = ? limit 1";
        // One argument slot is reserved for the gameId placeholder.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The id is bound now, when getGameById is called, not when the `Maybe` is subscribed. All
        // subscriptions of this `Maybe` therefore query the same id.
        _statement.bindLong(_argIndex, gameId);

        Callable<GameEntity> callable = new Callable<GameEntity>() {
            @Override
            public GameEntity call() throws Exception {
                // Same cursor options as getAllGames: no copy and no cancellation.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Looking columns up by name keeps the mapping correct whatever column order
                    // SELECT * produces. A column missing from the table makes this line throw,
                    // and the `Maybe` then fails.
                    final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
                    final int _cursorIndexOfGameCode = CursorUtil.getColumnIndexOrThrow(_cursor, "gameCode");
                    final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
                    final int _cursorIndexOfEnglishName = CursorUtil.getColumnIndexOrThrow(_cursor, "englishName");
                    final int _cursorIndexOfCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImage");
                    final int _cursorIndexOfPreviewImage = CursorUtil.getColumnIndexOrThrow(_cursor, "previewImage");
                    final int _cursorIndexOfPlayMode = CursorUtil.getColumnIndexOrThrow(_cursor, "playMode");
                    final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
                    final int _cursorIndexOfGameSize = CursorUtil.getColumnIndexOrThrow(_cursor, "gameSize");
                    final int _cursorIndexOfGameMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "gameMd5");
                    final int _cursorIndexOfGameVerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "gameVerCode");
                    final int _cursorIndexOfLandscape = CursorUtil.getColumnIndexOrThrow(_cursor, "landscape");
                    final int _cursorIndexOfEngineType = CursorUtil.getColumnIndexOrThrow(_cursor, "engineType");
                    final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
                    final int _cursorIndexOfInstallTime = CursorUtil.getColumnIndexOrThrow(_cursor, "installTime");
                    final int _cursorIndexOfLastPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPlayTime");
                    final int _cursorIndexOfPlayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "playCount");
                    final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
                    final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tagId");
                    final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
                    final int _cursorIndexOfLeaderBoardsId = CursorUtil.getColumnIndexOrThrow(_cursor, "leaderBoardsId");
                    final GameEntity _result;
                    // moveToFirst returns false when no row has the id, and then no entity is
                    // built.
                    if (_cursor.moveToFirst()) {
                        final long _tmpGameId;
                        _tmpGameId = _cursor.getLong(_cursorIndexOfGameId);
                        final String _tmpGameCode;
                        if (_cursor.isNull(_cursorIndexOfGameCode)) {
                            _tmpGameCode = null;
                        } else {
                            _tmpGameCode = _cursor.getString(_cursorIndexOfGameCode);
                        }
                        final String _tmpFileName;
                        if (_cursor.isNull(_cursorIndexOfFileName)) {
                            _tmpFileName = null;
                        } else {
                            _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
                        }
                        final String _tmpEnglishName;
                        if (_cursor.isNull(_cursorIndexOfEnglishName)) {
                            _tmpEnglishName = null;
                        } else {
                            _tmpEnglishName = _cursor.getString(_cursorIndexOfEnglishName);
                        }
                        final String _tmpCoverImage;
                        if (_cursor.isNull(_cursorIndexOfCoverImage)) {
                            _tmpCoverImage = null;
                        } else {
                            _tmpCoverImage = _cursor.getString(_cursorIndexOfCoverImage);
                        }
                        final String _tmpPreviewImage;
                        if (_cursor.isNull(_cursorIndexOfPreviewImage)) {
                            _tmpPreviewImage = null;
                        } else {
                            _tmpPreviewImage = _cursor.getString(_cursorIndexOfPreviewImage);
                        }
                        final int _tmpPlayMode;
                        _tmpPlayMode = _cursor.getInt(_cursorIndexOfPlayMode);
                        final String _tmpDownloadUrl;
                        if (_cursor.isNull(_cursorIndexOfDownloadUrl)) {
                            _tmpDownloadUrl = null;
                        } else {
                            _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
                        }
                        final int _tmpGameSize;
                        _tmpGameSize = _cursor.getInt(_cursorIndexOfGameSize);
                        final String _tmpGameMd5;
                        if (_cursor.isNull(_cursorIndexOfGameMd5)) {
                            _tmpGameMd5 = null;
                        } else {
                            _tmpGameMd5 = _cursor.getString(_cursorIndexOfGameMd5);
                        }
                        final int _tmpGameVerCode;
                        _tmpGameVerCode = _cursor.getInt(_cursorIndexOfGameVerCode);
                        final int _tmpLandscape;
                        _tmpLandscape = _cursor.getInt(_cursorIndexOfLandscape);
                        final int _tmpEngineType;
                        _tmpEngineType = _cursor.getInt(_cursorIndexOfEngineType);
                        final String _tmpFilePath;
                        if (_cursor.isNull(_cursorIndexOfFilePath)) {
                            _tmpFilePath = null;
                        } else {
                            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
                        }
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfInstallTime)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfInstallTime);
                        }
                        final Date _tmpInstallTime;
                        _tmpInstallTime = converter.toDate(_tmp);
                        final Long _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfLastPlayTime)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(_cursorIndexOfLastPlayTime);
                        }
                        final Date _tmpLastPlayTime;
                        _tmpLastPlayTime = converter.toDate(_tmp_1);
                        final Integer _tmpPlayCount;
                        if (_cursor.isNull(_cursorIndexOfPlayCount)) {
                            _tmpPlayCount = null;
                        } else {
                            _tmpPlayCount = _cursor.getInt(_cursorIndexOfPlayCount);
                        }
                        final String _tmpColor;
                        if (_cursor.isNull(_cursorIndexOfColor)) {
                            _tmpColor = null;
                        } else {
                            _tmpColor = _cursor.getString(_cursorIndexOfColor);
                        }
                        final int _tmpTagId;
                        _tmpTagId = _cursor.getInt(_cursorIndexOfTagId);
                        final int _tmpOrderId;
                        _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
                        final String _tmpLeaderBoardsId;
                        if (_cursor.isNull(_cursorIndexOfLeaderBoardsId)) {
                            _tmpLeaderBoardsId = null;
                        } else {
                            _tmpLeaderBoardsId = _cursor.getString(_cursorIndexOfLeaderBoardsId);
                        }
                        // Same constructor order as in getAllGames. Both readers must change
                        // together if a column is added.
                        _result = new GameEntity(_tmpGameId, _tmpGameCode, _tmpFileName, _tmpEnglishName, _tmpCoverImage, _tmpPreviewImage, _tmpPlayMode, _tmpDownloadUrl, _tmpGameSize, _tmpGameMd5, _tmpGameVerCode, _tmpLandscape, _tmpEngineType, _tmpFilePath, _tmpInstallTime, _tmpLastPlayTime, _tmpPlayCount, _tmpColor, _tmpTagId, _tmpOrderId, _tmpLeaderBoardsId);
                    } else {
                        // A null result makes Maybe.fromCallable complete empty. For example,
                        // getGameById(7) with no row 7 signals onComplete and never calls
                        // onSuccess.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed in finally, so it is also released when a column lookup
                    // throws before any row is read.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        };
        // Deferred like the other queries. Each subscription runs the query again with the id
        // bound earlier.
        return Maybe.fromCallable(callable);
    }

}
