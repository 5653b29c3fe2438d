/*
 * Pending result bound to a client that, when asked for a failed result, returns the stored result
 * whatever status is passed.
 */
package results;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class ConstantPendingResult<R extends Result> extends BasePendingResult<R> {

	public final Result result;

	public ConstantPendingResult(GoogleApiClient client, Result r) {
		super(client);
		this.result = r;
	}

	@Override
	public final R createFailedResult(Status status) {
		// Unchecked cast, so a stored result of the wrong type fails only where the caller uses
		// it.
		return (R)result;
	}

}
