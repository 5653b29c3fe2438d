/*
 * Forwards androidx SupportSQLiteProgram binding calls to a platform SQLiteProgram.
 * SqliteDatabaseWrapper hands one to each query's bindTo, and SqliteStatement extends it.
 * Parameter indexes are 1-based, as in SQLite.
 */
package app.sqlite;

import android.database.sqlite.SQLiteProgram;

import androidx.sqlite.db.SupportSQLiteProgram;

public class SqliteProgram implements SupportSQLiteProgram {

    public final SQLiteProgram program;

    public SqliteProgram(SQLiteProgram program) {
        this.program = program;
    }

    @Override
    public void bindDouble(int index, double value) {
        program.bindDouble(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        // The platform rejects a null string with IllegalArgumentException, so a null value must
        // go through bindNull.
        program.bindString(index, value);
    }

    @Override
    public void close() {
        program.close();
    }

    @Override
    public void bindLong(int index, long value) {
        program.bindLong(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        program.bindBlob(index, value);
    }

    @Override
    public void bindNull(int index) {
        program.bindNull(index);
    }

    @Override
    public void clearBindings() {
        program.clearBindings();
    }
}
