/*
 * Rebuilds a ResolutionData from a parcel by walking each field header up to the object's end. It
 * reads the Intent in field 1 and skips any other field id.
 */
package app.games;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ResolutionDataCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Returns the position where this object's data ends; the loop stops there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Intent intent = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the field id sits in the low 16 bits of the header
            if ((65535 & header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                // Reads the intent from its sized field using the platform's Intent.CREATOR.
                intent = (Intent) SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
            }
        }
        // Throws if reading ran past the recorded end of the object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // A parcel without field 1 yields a wrapper holding a null intent.
        return new ResolutionData(intent);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new ResolutionData[size];
    }
}
