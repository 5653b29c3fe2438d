package services;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Pairs a remote binder with its interface descriptor; asBinder exposes the binder unchanged.
 */
public class RemoteProxy implements IInterface {
	public final IBinder binder;
	public final String descriptor;

	public RemoteProxy(IBinder binder, String descriptor) {
		this.binder = binder;
		this.descriptor = descriptor;
	}

	@Override
	public final IBinder asBinder() {
		return binder;
	}

	/** A new request parcel that starts with this interface's token. */
	public final Parcel obtainAndWriteInterfaceToken() {
		Parcel data = Parcel.obtain();
		data.writeInterfaceToken(descriptor);
		return data;
	}

	/** Sends a call and returns its reply, after any exception the service reported is thrown. */
	public final Parcel transactAndReadException(int code, Parcel data) throws RemoteException {
		Parcel reply = Parcel.obtain();
		try {
			binder.transact(code, data, reply, 0);
			reply.readException();
		} catch (RuntimeException e) {
			reply.recycle();
			throw e;
		} finally {
			data.recycle();
		}
		return reply;
	}

	/** Sends a one-way call; no reply comes back. */
	public final void transactOneway(int code, Parcel data) throws RemoteException {
		try {
			binder.transact(code, data, null, IBinder.FLAG_ONEWAY);
		} finally {
			data.recycle();
		}
	}
}
