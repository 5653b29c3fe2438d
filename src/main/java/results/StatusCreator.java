package results;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.common.ConnectionResult;

public final class StatusCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = SafeParcelReader.validateObjectHeader(parcel);

		ConnectionResult extras = null;
		PendingIntent pendingIntent = null;
		String statusMessage = null;
		int statusCode = 0;
		int versionCode = 0;
		
		while (parcel.dataPosition() < end) {
			int field = parcel.readInt();

			switch ((char)field) {
			default:
				SafeParcelReader.skipUnknownField(parcel, field);
				break;
			case '\u0002':
				statusMessage = SafeParcelReader.createString(parcel, field);
				break;
			case '\u0001':
				statusCode = SafeParcelReader.readInt(parcel, field);
				break;
			case '\u0003':
				pendingIntent = SafeParcelReader.createParcelable(parcel, field,
						PendingIntent.CREATOR);
				break;
			case '\u0004':
				extras = SafeParcelReader.createParcelable(parcel, field,
						ConnectionResult.CREATOR);
				break;
			case '\u03e8':
				versionCode = SafeParcelReader.readInt(parcel, field);
				break;
			}
		}
		SafeParcelReader.ensureAtEnd(parcel, end);
		// The full constructor is not public: a Status with a connection result keeps that
		// result, any other keeps its code, message and resolution.
		if (extras != null) {
			return new Status(extras, statusMessage, statusCode);
		}
		return new Status(statusCode, statusMessage, pendingIntent);
	}

	@Override
	public final Object[] newArray(int size) {
		return new Status[size];
	}

}
