/*
 * Runs one Room shared statement for one entity: a subclass fills the statement's parameters in
 * bind, and execute acquires the statement, binds it, runs it and releases it whether it succeeds
 * or throws.
 */
package app.welnenor.task;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class BindingExecutor<T> extends SharedSQLiteStatement {
    public BindingExecutor(RoomDatabase database) {
        super(database);
    }

    public final void execute(T entity) {
        // On failure the statement is released before rethrowing. On success release() unlocks
        // the shared statement.
        SupportSQLiteStatement statement = acquire();
        try {
            bind(statement, entity);
            // The affected-row count is discarded, so callers learn nothing of how many rows
            // changed.
            statement.executeUpdateDelete();
        } catch (Throwable e) {
            release(statement);
            throw e;
        }
        release(statement);
    }

    public abstract void bind(SupportSQLiteStatement statement, T entity);
}
