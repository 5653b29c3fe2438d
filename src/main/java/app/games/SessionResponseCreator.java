/*
 * Rebuilds a SessionResponse from a parcel. It reads a Bundle from field 1 and an IBinder from
 * field 2, skips any other field id and stops at the object's recorded end.
 */
package app.games;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SessionResponseCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Bundle bundle = null;
        IBinder binder = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits as an unsigned value, the same field id the
            // other creators get by masking with 65535.
            char fieldId = (char) header;
            if (fieldId != 1) {
                if (fieldId != 2) {
                    // Unknown ids are skipped by the size in their header, keeping the position on
                    // the next field.
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    binder = SafeParcelReader.readIBinder(parcel, header);
                }
            } else {
                bundle = SafeParcelReader.createBundle(parcel, header);
            }
        }
        // Throws if reading ran past the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Any field missing from the parcel is passed on as null.
        return new SessionResponse(bundle, binder);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new SessionResponse[size];
    }
}
