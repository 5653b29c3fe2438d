/*
 * Generic single-method callback that receives one result of type T.
 */
package callback;

/** A one-shot result callback: the picker hands it a permission result or a picked image uri. */
public interface Callback<T> {
    void onResult(T result);
}
