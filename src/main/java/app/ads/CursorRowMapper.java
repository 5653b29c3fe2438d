/*
 * Two unrelated jobs share this type. accept is the periodic flush that KeyCache subscribes: it
 * saves the cached keys whenever they are marked dirty. apply turns every cursor row into a
 * TransportContext, using column 1 as backend name, column 2 as priority code and column 3 as
 * Base64 extras, and returns them as a list in row order.
 */
package app.ads;

import android.database.Cursor;
import android.util.Base64;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public final class CursorRowMapper implements Consumer {
    public static final CursorRowMapper DEFAULT_INSTANCE;
    public static final CursorRowMapper ALT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new CursorRowMapper(0);
        ALT_INSTANCE = new CursorRowMapper(1);
    }

    @Override
    public void accept(Object obj) {
        Long value = (Long) obj;
        if (KeyCache.dirty) {
            // The ticked interval value is ignored, and save gets whatever index is cached at that
            // moment.
            KeyCache.INSTANCE.save(KeyCache.cachedIndex);
        }
    }

    public Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        ArrayList list = new ArrayList<>();
        while (cursor.moveToNext()) {
            TransportContext.Builder builder = TransportContext.builder();
            builder.setBackendName(cursor.getString(1));
            builder.setPriority(PriorityMapping.valueOf(cursor.getInt(2)));
            String encodedExtras = cursor.getString(3);
            // A null column gives null extras. Otherwise flag 0, which is Base64.DEFAULT, decodes
            // the text.
            byte[] extras = encodedExtras == null ? null : Base64.decode(encodedExtras, 0);
            builder.setExtras(extras);
            list.add(builder.build());
        }
        return list;
    }

    public CursorRowMapper(int kind) {
    }
}
