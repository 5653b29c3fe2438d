// Stand-in for datatransport's SQLite event store internals (private in the served library): the
// batch size config, the per-context event loader and the metadata row type.
package eventstore;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;

import java.util.ArrayList;
import java.util.List;

public class EventStore {
    public final Config config = new Config();

    public List<PersistedEvent> loadEvents(SQLiteDatabase db, TransportContext context, int limit) {
        // Returns no events here, unlike datatransport's store, which reads up to limit persisted
        // events of the context.
        return new ArrayList<>();
    }

    public Object queryPending(TransportContext context) {
        return Boolean.FALSE;
    }

    public static final class Config {
        public int getLoadBatchSize() {
            return 200;
        }
    }

    public static final class Metadata {
        public final String key;
        public final String value;

        public Metadata(String key, String value, Object unused) {
            this.key = key;
            this.value = value;
        }
    }
}
