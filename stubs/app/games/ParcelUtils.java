// Stand-in for Play Games services v2 internals (com.google.android.gms:play-services-games-v2, not served).
package app.games;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a parcelable that was written after a presence flag (0 = null).
 */
public final class ParcelUtils {
    private ParcelUtils() {
    }

    public static Object readParcelable(Parcel parcel, Parcelable.Creator creator) {
        if (parcel.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(parcel);
    }
}
