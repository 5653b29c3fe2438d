/*
 * Binder stub that decodes incoming sign-in callback transactions. System codes above the user
 * range go to Binder first; user codes must carry the matching interface token. Codes 3, 4, 6, 7,
 * 8 and 9 read their parcelables through UserInfoTask, but only code 8 passes its payload on, to
 * the callbacks; the others are just acknowledged. Unknown codes return false, and every handled
 * code writes a no-exception reply.
 */
package services;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

/**
 * Subclasses must implement the sign-in callbacks interface (signin.internal.zae), or the cast throws.
 */
public class ServiceStub extends Binder implements IInterface {

	/**
	 * Attaching the descriptor makes getInterfaceDescriptor return it, which enforceInterface
	 * below checks the caller's token against.
	 */
	public ServiceStub(String descriptor) {
		attachInterface(this, descriptor);
	}

	@Override
	public final boolean onTransact(int code, Parcel data, Parcel reply,
			int flags) throws RemoteException {
		// Codes above the user range are system transactions handled by Binder
		if (code > IBinder.LAST_CALL_TRANSACTION) {
			// A system code Binder leaves unhandled falls through to the switch, hits default and
			// returns false.
			if (super.onTransact(code, data, reply, flags)) {
				return true;
			}
		} else {
			data.enforceInterface(getInterfaceDescriptor());
		}
		// The cast runs before the switch, so a subclass lacking that interface fails on every
		// transaction, even unknown codes.
		com.google.android.gms.signin.internal.zae callbacks = (com.google.android.gms.signin.internal.zae) this;
		Status status;
		GoogleSignInAccount account;
		ConnectionResult res;
		com.google.android.gms.signin.internal.zaa req;
		com.google.android.gms.signin.internal.zak resReq;
		com.google.android.gms.signin.internal.zag signReq;
		switch (code) {
		case 3:
			res = (ConnectionResult) UserInfoTask.readParcelable(data, ConnectionResult.CREATOR);
			req = (com.google.android.gms.signin.internal.zaa) UserInfoTask.readParcelable(data, com.google.android.gms.signin.internal.zaa.CREATOR);
			UserInfoTask.checkFullyRead(data);
			break;
		case 4:
			status = (Status) UserInfoTask.readParcelable(data, Status.CREATOR);
			UserInfoTask.checkFullyRead(data);
			break;
		case 6:
			status = (Status) UserInfoTask.readParcelable(data, Status.CREATOR);
			UserInfoTask.checkFullyRead(data);
			break;
		case 7:
			status = (Status) UserInfoTask.readParcelable(data, Status.CREATOR);
			account = (GoogleSignInAccount) UserInfoTask.readParcelable(data,
					GoogleSignInAccount.CREATOR);
			UserInfoTask.checkFullyRead(data);
			break;
		case 8:
			resReq = (com.google.android.gms.signin.internal.zak) UserInfoTask.readParcelable(data,
					com.google.android.gms.signin.internal.zak.CREATOR);
			UserInfoTask.checkFullyRead(data);
			// The callbacks post the reply off the binder thread onto their handler's thread.
			callbacks.zab(resReq);
			break;
		case 9:
			signReq = (com.google.android.gms.signin.internal.zag)UserInfoTask.readParcelable(data, com.google.android.gms.signin.internal.zag.CREATOR);
			UserInfoTask.checkFullyRead(data);
			break;
		default:
			return false;
		}
		reply.writeNoException();
		return true;
	}

	@Override
	public final IBinder asBinder() {
		return this;
	}
}
