// Stand-in for Crashlytics' (unserved SDK) report JSON transform: readers of report parts.
package reports;

import android.util.JsonReader;

import com.google.firebase.encoders.DataEncoder;

import java.io.IOException;

public final class ReportJson {
    /** The report encoder; the stand-in has none. */
    public static DataEncoder encoder;

    public interface ObjectReader {
        Object readJson(JsonReader reader) throws IOException;
    }

    /** Reads one "key"/"value" entry object; returns the value string. */
    public static Object readEntry(JsonReader reader) throws IOException {
        String value = null;
        reader.beginObject();
        while (reader.hasNext()) {
            if ("value".equals(reader.nextName())) {
                value = reader.nextString();
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return value;
    }
}
