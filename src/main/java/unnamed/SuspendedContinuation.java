/*
 * Wraps kotlinx CancellableContinuationImpl so suspend bodies reach it through renamed methods.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * kotlinx CancellableContinuationImpl as compiled suspendCancellableCoroutine bodies use it:
 * prepare = initCancellability, onCancel = invokeOnCancellation, awaitResult = getResult.
 */
public class SuspendedContinuation<T> extends CancellableContinuationImpl<T> {
    public SuspendedContinuation(int resumeMode, Continuation<? super T> delegate) {
        // The superclass takes the delegate first and the resume mode second, the reverse of this
        // constructor.
        super(delegate, resumeMode);
    }

    public void prepare() {
        // Call before awaitResult, so cancelling the caller's job also cancels this continuation.
        initCancellability();
    }

    public void onCancel(Function1<? super Throwable, Unit> handler) {
        invokeOnCancellation(handler);
    }

    public Object awaitResult() {
        // Returns COROUTINE_SUSPENDED until resumed, then the value.
        return getResult();
    }
}
