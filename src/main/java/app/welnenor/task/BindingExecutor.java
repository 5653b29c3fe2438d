package app.welnenor.task;

import sqlite.Statement;

public abstract class BindingExecutor<T> extends SharedStatement {
    public BindingExecutor(Database database) {
        super(database);
    }

    public final void execute(T entity) {
        // On failure the statement is released before rethrowing. On success only the shared
        // statement is unlocked here.
        Statement statement = acquire();
        try {
            bind(statement, entity);
            statement.executeUpdateDelete();
        } catch (Throwable e) {
            release(statement);
            throw e;
        }
        if (statement == sharedStatement) {
            locked.set(false);
        }
    }

    public abstract void bind(Statement statement, T entity);
}
