/*
 * Renders the permission request dialog's Cancel button. Clicking it runs a kind 7 DismissLambda
 * on the same request list, which removes the first request if there is one.
 */
package unnamed;

import com.sepamo.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 15: the request dialog's dismiss button, which drops the head of the queue. */
public final class DismissButtonLambda implements Function2 {
    public final StateList requests;
    public final byte kind;

    public DismissButtonLambda(StateList requests, byte kind) {
        this.requests = requests;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        PermissionDialogsKt.PermissionButton(R.string.action_cancel, new DismissLambda(requests, (byte) 7), (androidx.compose.runtime.Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
