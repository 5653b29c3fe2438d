/*
 * Stateless helper implementing three callback interfaces. apply runs a compiled statement as an
 * insert, readJson parses a JSON object into a FileEntry holding a file name and its decoded
 * bytes, and extract reports the device form factor from a Context.
 */
package app.welnenor.task;

import android.content.Context;
import android.os.Build;
import android.util.Base64;
import android.util.JsonReader;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.firebase.encoders.DataEncoder;

import components.VersionComponent;
import reportmodel.FileEntry;
import reports.ReportJson;

import java.io.IOException;
import java.util.Objects;

public final class SaveImageTask implements Function, VersionComponent.Extractor, ReportJson.ObjectReader {
    public static final SaveImageTask ZERO = new SaveImageTask(0);
    public static final SaveImageTask ONE = new SaveImageTask(1);
    public static final SaveImageTask TWO = new SaveImageTask(2);
    public static final SaveImageTask THREE = new SaveImageTask(3);

    public SaveImageTask(int kind) {}

    @Override
    public Object apply(Object data) {
        // Returns the new row id boxed as a Long, or -1 if nothing was inserted.
        return ((SupportSQLiteStatement) data).executeInsert();
    }

    @Override
    public Object readJson(JsonReader reader) throws IOException {
        DataEncoder encoder = ReportJson.encoder;
        reader.beginObject();
        String filename = null;
        byte[] contents = null;
        while (reader.hasNext()) {
            String name = reader.nextName();
            Objects.requireNonNull(name);
            // Keys other than filename and contents are skipped, and if a key repeats, its last
            // value wins.
            if (!name.equals("filename")) {
                if (!name.equals("contents")) {
                    reader.skipValue();
                    continue;
                }
                // Flag 2 is Base64.NO_WRAP.
                contents = Base64.decode(reader.nextString(), 2);
                Objects.requireNonNull(contents, "Null contents");
                continue;
            }
            filename = reader.nextString();
            Objects.requireNonNull(filename, "Null filename");
        }
        reader.endObject();
        // Collects every missing name, so an object with neither field fails with "Missing
        // required properties: filename contents".
        String missing;
        if (filename == null) {
            missing = " filename";
        } else {
            missing = "";
        }
        if (contents == null) {
            missing = missing + " contents";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new FileEntry(filename, contents, null);
    }

    @Override
    public String extract(Object obj) {
        Context context = (Context) obj;
        int sdk = Build.VERSION.SDK_INT;
        // Features are tested in the order tv, watch, automotive, then embedded, and embedded is
        // only checked on API 26 or later. The first match wins, and no match gives an empty
        // string.
        return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv"
                : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch"
                : context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto"
                : sdk >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ? "embedded"
                : "";
    }
}
