package services;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import client.ClientCallbacks;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import playservices.ResultExtras;

import signin.AuthRequest;
import signin.ResolveRequest;
import signin.ServiceInterface;
import signin.SignRequest;

import tasks.ReplyTask;

/**
 * Subclasses must implement ServiceInterface, and ClientCallbacks for code 8, or the casts throw.
 */
public class ServiceStub extends Binder implements IInterface {

	public ServiceStub(String descriptor) {
		// Lets same-process callers get this object back from queryLocalInterface.
		attachInterface(this, descriptor);
	}

	@Override
	public final boolean onTransact(int code, Parcel data, Parcel reply,
			int flags) throws RemoteException {
		// Codes above the user range are system transactions handled by Binder
		if (code > 0xFFFFFF) {
			// Unhandled system codes continue to the switch and end at default, returning false.
			if (super.onTransact(code, data, reply, flags)) {
				return true;
			}
		} else {
			// Throws SecurityException when the caller's interface token differs from this
			// descriptor.
			data.enforceInterface(getInterfaceDescriptor());
		}
		ServiceInterface callbacks = (ServiceInterface) this;
		Status status;
		GoogleSignInAccount account;
		ResultExtras res;
		AuthRequest req;
		ResolveRequest resReq;
		SignRequest signReq;
		// Parcelables must be read in the order the caller wrote them.
		switch (code) {
		case 3:
			res = (ResultExtras) UserInfoTask.readParcelable(data, ResultExtras.CREATOR);
			req = (AuthRequest) UserInfoTask.readParcelable(data, AuthRequest.CREATOR);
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
			resReq = (ResolveRequest) UserInfoTask.readParcelable(data,
					ResolveRequest.CREATOR);
			UserInfoTask.checkFullyRead(data);
			ClientCallbacks clientCallbacks = (ClientCallbacks) callbacks;
			// Posting moves the reply off the binder thread onto the handler's thread.
			clientCallbacks.handler
			.post(new ReplyTask(clientCallbacks, resReq));
			break;
		case 9:
			signReq = (SignRequest)UserInfoTask.readParcelable(data, SignRequest.CREATOR);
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
