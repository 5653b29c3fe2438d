/*
 * Holds only a nested callback type that receives a Status.
 */
package results;

import com.google.android.gms.common.api.Status;

public abstract class ResultBase<R extends Result> {
	public interface StatusCallback {	
		void onStatus(Status status);
	}

}
