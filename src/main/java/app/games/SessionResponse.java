package app.games;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelWriter;

import playgames.GamesParcelable;

import remote.ConnectionInfo;

/**
 * Parcelable reply carrying a bundle of extras and a binder.
 */
public final class SessionResponse extends GamesParcelable {
    public static final Parcelable.Creator<SessionResponse> CREATOR = new SessionResponseCreator();
    public final IBinder binder;
    public final Bundle extras;

    public SessionResponse(Bundle bundle, IBinder iBinder) {
        super(0);
        this.extras = bundle;
        this.binder = iBinder;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // Field 1 is the bundle and field 2 the binder. SessionResponseCreator reads the same ids.
        int headerStart = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeBundle(parcel, 1, this.extras, false);
        ParcelWriter.writeBinder(parcel, 2, this.binder, false);
        ParcelWriter.finishObject(parcel, headerStart);
    }

    public SessionResponse(ConnectionInfo connectionInfo) {
        super(0);
        this.extras = connectionInfo.toBundle();
        // The connection's binder is cast, so it must already be an IBinder.
        this.binder = (IBinder) connectionInfo.binder;
    }
}
