/*
 * Safe-parcelable pair of a Bundle in field 1 and an IBinder in field 2, read back by
 * SessionResponseCreator. It can be built from the two values directly or from a ConnectionInfo,
 * which supplies both.
 */
package app.games;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import remote.ConnectionInfo;

public final class SessionResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SessionResponse> CREATOR = new SessionResponseCreator();
    public final IBinder binder;
    public final Bundle extras;

    /**
     * The bundle comes first here, matching the order in which the creator passes the fields back.
     */
    public SessionResponse(Bundle bundle, IBinder iBinder) {
        this.extras = bundle;
        this.binder = iBinder;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        // With false, a null bundle or binder is left out of the parcel, and the creator then
        // leaves that field null.
        SafeParcelWriter.writeBundle(parcel, 1, this.extras, false);
        SafeParcelWriter.writeIBinder(parcel, 2, this.binder, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    public SessionResponse(ConnectionInfo connectionInfo) {
        // The bundle comes from connectionInfo.toBundle(); the cast on the next line throws
        // ClassCastException if the stored binder is not an IBinder.
        this.extras = connectionInfo.toBundle();
        this.binder = (IBinder) connectionInfo.binder;
    }
}
