/*
 * Rebuilds a GameRunToken from a parcel. It walks each field header between the object header and
 * its end position, keeps the string in field 1 and skips any other field id.
 */
package app.games;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GameRunTokenCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Reads the object header and returns the parcel position where this object's data ends;
        // the loop below stops there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String token = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the field id sits in the low 16 bits of the header
            if ((65535 & header) != 1) {
                // Skipping by the size in the header keeps the position aligned with the next
                // field.
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                token = SafeParcelReader.createString(parcel, header);
            }
        }
        // Throws if reading went past the recorded end, which would mean the parcel is malformed.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // If field 1 was absent, the token stays null.
        return new GameRunToken(token);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new GameRunToken[size];
    }
}
