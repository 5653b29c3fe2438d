// Stand-in for Play Games services v2 internals (com.google.android.gms:play-services-games-v2, not served).
package services;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads the arguments of a binder call: a parcelable written with a presence flag, and the check
 * that nothing is left unread.
 */
public final class UserInfoTask {
    private UserInfoTask() {
    }

    /** A 0 flag means null; otherwise the parcelable follows. */
    public static Parcelable readParcelable(Parcel parcel, Parcelable.Creator creator) {
        if (parcel.readInt() == 0) {
            return null;
        }
        return (Parcelable) creator.createFromParcel(parcel);
    }

    public static void checkFullyRead(Parcel parcel) {
        int remaining = parcel.dataAvail();
        if (remaining > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + remaining);
        }
    }
}
