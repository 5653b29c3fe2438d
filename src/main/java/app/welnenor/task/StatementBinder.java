/*
 * A Room shared statement whose subclass binds an entity's values; unlike BindingExecutor, it adds
 * no method that runs the statement.
 */
package app.welnenor.task;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class StatementBinder<T> extends SharedSQLiteStatement {
    public StatementBinder(RoomDatabase database) {
        super(database);
    }

    public abstract void bind(SupportSQLiteStatement statement, T entity);
}
