package services;

import android.os.IBinder;
import android.os.IInterface;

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
}
