/*
 * Rebuilds a SignInResult from a parcel. It reads the type from field 1 and the ResolutionData
 * from field 2, and skips any other field id up to the object's end.
 */
package app.games;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SignInResultCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Stays 0 if field 1 is absent, and the resolution data likewise stays null if field 2 is
        // absent.
        int signInType = 0;
        ResolutionData resolutionData = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, which hold the field id.
            char fieldId = (char) header;
            if (fieldId != 1) {
                if (fieldId != 2) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    // The nested object is read with ResolutionData.CREATOR, which runs
                    // ResolutionDataCreator.
                    resolutionData = (ResolutionData) SafeParcelReader.createParcelable(parcel, header, ResolutionData.CREATOR);
                }
            } else {
                signInType = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Throws if reading ran past the object's recorded end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new SignInResult(signInType, resolutionData);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new SignInResult[size];
    }
}
