package app.welnenor.task;

import sqlite.Statement;

public abstract class StatementBinder<T> extends SharedStatement {
    public StatementBinder(Database database) {
        super(database);
    }

    /**
     * Implementations copy entity fields into the statement's parameters. Execution is left to the
     * caller.
     */
    public abstract void bind(Statement statement, T entity);
}
