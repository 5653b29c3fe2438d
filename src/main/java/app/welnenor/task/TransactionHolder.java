/*
 * Holds the Room query callback to which the task runnables report SQL.
 */
package app.welnenor.task;

import androidx.room.RoomDatabase;

public final class TransactionHolder {
    public RoomDatabase.QueryCallback database;
}
