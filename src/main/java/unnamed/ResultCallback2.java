/*
 * Callbacks for a typed request: start, cancel, success with response, failure.
 */
package unnamed;

public interface ResultCallback2<T> {

    void onStart(RequestCall<T> call);

    void onCancel();

    void onSuccess(RequestCall<T> call, T response);

    void onFailure(RequestCall<T> call, Throwable t);
}
