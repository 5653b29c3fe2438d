/*
 * Immutable bundle of the settings a Room database is built from. The constructor copies its
 * arguments into public final fields and replaces null converter and spec lists with empty ones.
 * canRun gives a yes or no for a pair of versions using two of the boolean flags.
 */
package app.welnenor.task;

import android.content.Context;
import android.content.Intent;

import androidx.room.RoomDatabase;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class DatabaseConfig {
    public final SupportSQLiteOpenHelper.Factory config;
    public final Context context;
    public final boolean allowDestructive;
    public final boolean allowDowngrade;
    public final boolean allowMainThreadQueries;
    public final List<AutoMigrationSpec> autoMigrationSpecs;
    public final List<Migration> migrations;
    public final RoomDatabase.Callback openHelperFactory;
    public final int journalMode;
    public final Executor queryExecutor;
    /**
     * True only when a non-null Intent was passed; the Intent itself is not kept.
     */
    public final boolean hasIntent;
    public final String name;
    public final List<Object> typeConverters;
    public final Executor transactionExecutor;

    public DatabaseConfig(Context context, String name, SupportSQLiteOpenHelper.Factory factory, RoomDatabase.Callback helperFactory, List migrations, boolean mainThreadQueries, int journalMode, Executor queryExecutor, Executor transactionExecutor, Intent intent, boolean destructive, boolean downgrade, Set set, String path, File file, Callable callable, List converters, List specs) {
        this.config = factory;
        this.context = context;
        this.name = name;
        this.openHelperFactory = helperFactory;
        // Stored as given, so unlike the two lists below it may be null.
        this.migrations = migrations;
        this.allowMainThreadQueries = mainThreadQueries;
        this.journalMode = journalMode;
        this.queryExecutor = queryExecutor;
        this.transactionExecutor = transactionExecutor;
        this.hasIntent = intent != null;
        this.allowDestructive = destructive;
        this.allowDowngrade = downgrade;
        this.typeConverters = converters == null ? Collections.emptyList() : converters;
        this.autoMigrationSpecs = specs == null ? Collections.emptyList() : specs;
    }

    /**
     * Returns false when moving down (from > to) with allowDowngrade set, and allowDestructive in
     * every other case. Example: from 3 to 2 with allowDowngrade true gives false, while from 2 to
     * 3 gives allowDestructive.
     */
    public boolean canRun(int from, int to) {
        return ((from > to) && this.allowDowngrade) ? false : this.allowDestructive;
    }
}
