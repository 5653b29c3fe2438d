/*
 * Adapts the platform SQLiteDatabase to the androidx SupportSQLiteDatabase interface so callers
 * written against androidx can run on a plain database handle. Queries given as SupportSQLiteQuery
 * go through rawQueryWithFactory with an anonymous CursorFactory, which lets the query bind its
 * own typed arguments through SqliteProgram before the cursor is built. Compiled statements come
 * back wrapped in SqliteStatement. Transaction calls are forwarded one for one, so the platform's
 * begin, setTransactionSuccessful, end order still applies.
 */
package app.sqlite;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.os.CancellationSignal;
import android.util.Pair;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.IOException;
import java.util.List;

/**
 * Adapts SQLiteDatabase to SupportSQLiteDatabase. Every method delegates straight to db; the
 * interface methods not written here are left to a subclass.
 */
public abstract class SqliteDatabaseWrapper implements SupportSQLiteDatabase {

    /**
     * Passed as the selection args. Real bindings come from SupportSQLiteQuery.bindTo inside the cursor
     * factory.
     */
    public static final String[] NO_ARGS = new String[0];

    public final SQLiteDatabase db;

    /**
     * The handle is stored as given, with no null check, so a null db fails only on the first
     * forwarded call.
     */
    public SqliteDatabaseWrapper(SQLiteDatabase db) {
        this.db = db;
    }

    @Override
    public boolean inTransaction() {
        return this.db.inTransaction();
    }

    @Override
    public Cursor query(String query) {
        // A plain SQL string becomes a SimpleSQLiteQuery with no bind arguments, so it takes the
        // same factory path as typed queries and nothing gets bound.
        return query(new SimpleSQLiteQuery(query, null));
    }

    @Override
    public void execSQL(String sql) throws SQLException {
        db.execSQL(sql);
    }

    @Override
    public Cursor query(final SupportSQLiteQuery query) {
        // rawQueryWithFactory compiles query.getSql() and then calls newCursor, so bindTo always
        // sees a compiled program whose placeholders can be filled.
        return db.rawQueryWithFactory(new SQLiteDatabase.CursorFactory() {
            @Override
            public Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver masterQuery, String editTable,
                                    SQLiteQuery sqliteQuery) {
                // Binds inside the factory, after the query is compiled and before the cursor is
                // built. This lets SupportSQLiteQuery bind typed values, not only strings.
                query.bindTo(new SqliteProgram(sqliteQuery));
                // The cursor reads rows from the same SQLiteQuery that was just bound, so the
                // bindings apply to the rows it returns.
                return new SQLiteCursor(masterQuery, editTable, sqliteQuery);
            }
        }, query.getSql(), NO_ARGS, null);
    }

    public List<Pair<String, String>> getAttachedDbs() {
        return db.getAttachedDbs();
    }

    public String getPath() {
        return db.getPath();
    }

    @Override
    public void close() throws IOException {
        db.close();
    }

    @Override
    public boolean isWriteAheadLoggingEnabled() {
        return db.isWriteAheadLoggingEnabled();
    }

    @Override
    public Cursor query(final SupportSQLiteQuery query, CancellationSignal cancellationSignal) {
        // Same binding path as query(SupportSQLiteQuery), but the cancellation signal is passed
        // through so the platform can abort the query.
        return db.rawQueryWithFactory(new SQLiteDatabase.CursorFactory() {
            @Override
            public Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver masterQuery, String editTable,
                                    SQLiteQuery sqLiteQuery) {

                // Without this call every placeholder would stay unbound, which SQLite treats as
                // NULL.
                query.bindTo(new SqliteProgram(sqLiteQuery));
                return new SQLiteCursor(masterQuery, editTable, sqLiteQuery);
            }
        }, query.getSql(), NO_ARGS, null, cancellationSignal);
    }

    @Override
    public boolean isOpen() {
        return db.isOpen();
    }

    @Override
    public void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }

    @Override
    public void execSQL(String sql, Object[] bindArgs) throws SQLException {
        db.execSQL(sql, bindArgs);
    }

    @Override
    public SupportSQLiteStatement compileStatement(String rawStatement) {
        // The compiled platform statement is wrapped, so SupportSQLiteStatement binds and executes
        // reach it.
        return new SqliteStatement(db.compileStatement(rawStatement));
    }

    @Override
    public void beginTransactionNonExclusive() {
        db.beginTransactionNonExclusive();
    }

    @Override
    public void endTransaction() {
        // On the platform, endTransaction commits only if setTransactionSuccessful was called
        // after the matching begin; otherwise it rolls back.
        db.endTransaction();
    }

    @Override
    public void beginTransaction() {
        db.beginTransaction();
    }
}
