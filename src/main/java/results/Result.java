/*
 * Anything that reports its outcome as a Play services Status.
 */
package results;

import com.google.android.gms.common.api.Status;

public interface Result {
	Status getStatus();
}
