package results;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ScopeCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {

		String scopeUri = null;
		int versionCode = 0;
		int end = SafeParcelReader.validateObjectHeader(parcel);

		while (parcel.dataPosition() < end) {
			int field = parcel.readInt();

            switch ((char)field) {
            default:
                SafeParcelReader.skipUnknownField(parcel, field);
                break;
            case '\u0002':
                scopeUri = SafeParcelReader.createString(parcel, field);
                break;
            case '\u0001':
                versionCode = SafeParcelReader.readInt(parcel, field);
            }
		}
		SafeParcelReader.ensureAtEnd(parcel, end);
		// The versioned constructor is not public; the version is always 1.
		return new com.google.android.gms.common.api.Scope(scopeUri);
	}

	@Override
	public final Object[] newArray(int size) {
		return new com.google.android.gms.common.api.Scope[size];
	}

}
