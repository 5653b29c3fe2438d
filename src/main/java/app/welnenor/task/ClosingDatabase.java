/*
 * Holds a statement's SQL and its bind arguments until it can run; bindArgs starts empty and keeps
 * insertion order.
 */
package app.welnenor.task;

import java.util.ArrayList;
import java.util.List;

/**
 * A statement kept by a closing database wrapper until the database is open: its SQL and the
 * arguments bound to it, in order.
 */
public final class ClosingDatabase {
    public static final class PendingStatement {
        public final String sql;
        public final List<Object> bindArgs = new ArrayList<>();

        public PendingStatement(String sql) {
            this.sql = sql;
        }
    }
}
