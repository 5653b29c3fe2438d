/*
 * Callback that receives a finished result of type R.
 */
package results;

public interface ResultCallback<R extends Result> {
	void onResult(R r);
}
