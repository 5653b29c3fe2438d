package app.welnenor.task;

import sqlite.SqlDatabase;

/**
 * Holds the callback that the kind 0 runnables report SQL to. The field is mutable and null until
 * assigned.
 */
public final class TransactionHolder implements SqlDatabase {
    public Database.QueryCallback database;
}
