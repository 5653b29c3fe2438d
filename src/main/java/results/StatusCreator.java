package results;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import playservices.ResultExtras;

public final class StatusCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = SafeParcelReader.u(parcel);

		ResultExtras extras = null;
		PendingIntent pendingIntent = null;
		String statusMessage = null;
		int statusCode = 0;
		int versionCode = 0;
		
		while (parcel.dataPosition() < end) {
			int field = parcel.readInt();

			switch ((char)field) {
			default:
				SafeParcelReader.t(parcel, field);
				break;
			case '\u0002':
				statusMessage = SafeParcelReader.f(parcel, field);
				break;
			case '\u0001':
				statusCode = SafeParcelReader.p(parcel, field);
				break;
			case '\u0003':
				pendingIntent = SafeParcelReader.e(parcel, field,
						PendingIntent.CREATOR);
				break;
			case '\u0004':
				extras = SafeParcelReader.e(parcel, field,
						ResultExtras.CREATOR);
				break;
			case '\u03e8':
				versionCode = SafeParcelReader.p(parcel, field);
				break;
			}
		}
		SafeParcelReader.k(parcel, end);
		return new Status(versionCode, statusCode, statusMessage,
				pendingIntent, extras);
	}

	@Override
	public final Object[] newArray(int size) {
		return new Status[size];
	}

}
