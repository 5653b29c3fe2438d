/*
 * Stateless helper implementing four callback interfaces: it clears ExitGameTask.launching,
 * reports minSdkVersion, runs a statement as an update or delete, and reads a report entry from
 * JSON.
 */
package app.welnenor.task;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.util.JsonReader;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteStatement;

import components.VersionComponent;
import game.ExitGameTask;
import io.reactivex.functions.Consumer;
import reports.ReportJson;

import java.io.IOException;

public final class TypedHandler implements Function, Consumer, VersionComponent.Extractor, ReportJson.ObjectReader {
    public static final TypedHandler ZERO = new TypedHandler(0);
    public static final TypedHandler ONE = new TypedHandler(1);
    public static final TypedHandler TWO = new TypedHandler(2);
    public static final TypedHandler THREE = new TypedHandler(3);

    public TypedHandler(int kind) {}

    @Override
    public void accept(Object it) {
        // The cast runs before the flag is cleared, so a non-Long argument leaves
        // ExitGameTask.launching unchanged.
        Long l = (Long) it;
        ExitGameTask.launching = false;
    }

    @Override
    public String extract(Object obj) {
        Context context = (Context) obj;
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // ApplicationInfo.minSdkVersion exists only from API 24, so older devices or a null info
        // give an empty string; a minSdk of 21 gives "21".
        return (applicationInfo == null || Build.VERSION.SDK_INT < 24) ? "" : String.valueOf(applicationInfo.minSdkVersion);
    }

    @Override
    public Object apply(Object obj) {
        SupportSQLiteStatement it = (SupportSQLiteStatement) obj;
        // Returns the affected-row count boxed as an Integer.
        return it.executeUpdateDelete();
    }

    @Override
    public Object readJson(JsonReader jsonReader) throws IOException {
        // Parsing is left entirely to ReportJson.readEntry.
        return ReportJson.readEntry(jsonReader);
    }
}
