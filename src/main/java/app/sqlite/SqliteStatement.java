/*
 * Adds the execute methods of SupportSQLiteStatement on top of the binding methods inherited from
 * SqliteProgram. Both act on the same platform statement.
 */
package app.sqlite;

import android.database.sqlite.SQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

public class SqliteStatement extends SqliteProgram implements SupportSQLiteStatement {

    public final SQLiteStatement statement;

    public SqliteStatement(SQLiteStatement statement) {
        // The statement is passed up as its SQLiteProgram base for binding and kept here with its
        // own type, so executeInsert and the other execute calls need no cast.
        super(statement);
        this.statement = statement;
    }

    @Override
    public long executeInsert() {
        return statement.executeInsert();
    }

    @Override
    public int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }

    @Override
    public void execute() {
        statement.execute();
    }

    @Override
    public long simpleQueryForLong() {
        return statement.simpleQueryForLong();
    }

    @Override
    public String simpleQueryForString() {
        return statement.simpleQueryForString();
    }
}
