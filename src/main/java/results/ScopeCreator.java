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
		int end = SafeParcelReader.u(parcel);

		while (parcel.dataPosition() < end) {
			int field = parcel.readInt();

            switch ((char)field) {
            default:
                SafeParcelReader.t(parcel, field);
                break;
            case '\u0002':
                scopeUri = SafeParcelReader.f(parcel, field);
                break;
            case '\u0001':
                versionCode = SafeParcelReader.p(parcel, field);
            }
		}
		SafeParcelReader.k(parcel, end);
		return new com.google.android.gms.common.api.Scope(versionCode, scopeUri);
	}

	@Override
	public final Object[] newArray(int size) {
		return new com.google.android.gms.common.api.Scope[size];
	}

}
