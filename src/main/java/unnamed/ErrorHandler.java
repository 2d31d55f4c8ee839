/*
 * A coroutine exception handler that logs any uncaught job failure as an error. handle is a
 * suspend function that stores an I/O failure in a holder on the main dispatcher, then logs it as
 * a warning. It is written as a state machine: label 0 saves its arguments and switches to Main,
 * label 1 continues after the switch, and both paths reach the warning.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/** The exception handler of the application's coroutine scope: a failed job is logged. */
public final class ErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final byte kind;

    public ErrorHandler(CoroutineContext.Key key, byte kind) {
        super(key);
        this.kind = kind;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        Log.e("PlandoApp", "background job failed", exception);
    }

    /**
     * An I/O failure of a job: it goes to holder on the main thread, then it is logged. IoErrorStateMachine
     * is this suspend function's frame (error and holder outlive the switch).
     */
    public final Object handle(IOException error, ErrorHolder holder, Continuation continuation) {
        IoErrorStateMachine frame;
        // The frame is reused only when it belongs to this function and carries the sign bit that
        // marks a resumption; subtracting that bit restores the real label.
        if (continuation instanceof IoErrorStateMachine && (((IoErrorStateMachine) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (IoErrorStateMachine) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new IoErrorStateMachine(this, (ContinuationImpl) continuation);
        }
        switch (frame.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(frame.result);
                frame.error = error;
                frame.holder = holder;
                frame.label = 1;
                // failure is a copy because the lambda needs an effectively final local, and error
                // is reassigned in case 1.
                IOException failure = error;
                Object switched = kotlinx.coroutines.BuildersKt.withContext(Dispatchers.getMain(), (scope, c) -> {
                    holder.error = failure;
                    return Unit.INSTANCE;
                }, frame);
                // When withContext suspends, the marker is returned to the caller and the call
                // later resumes at label 1.
                if (switched == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return switched;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(frame.result);
                error = frame.error;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        Log.w("PlandoApp", "I/O failed", error);
        return Unit.INSTANCE;
    }
}
