/*
 * Callback with a transform step, a content setter, a continuation call and an error handler;
 * handleNullError reports an error that has no throwable by passing null.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public interface CancellableCallback {

    static void handleNullError(CancellableCallback callback) {
        callback.handleError(null);
    }

    Object transform(Object value);

    void setContent(ValueMapper containerControlMapper);

    Object invokeWith(Continuation continuation, Object value);

    boolean handleError(Throwable throwable);
}
