/*
 * Draws the denial dialog's cancel button; tapping it hands the remembered denied request to a
 * StateResetLambda, which clears it.
 */
package unnamed;

import com.sepamo.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The denial dialog's dismiss button (kind 6): closes it (its Open settings is ContentLambda6 kind 19). */
public final class StateButtonLambda implements Function2 {
    public final MutableState2 deniedRequest;
    public final byte kind;

    public StateButtonLambda(MutableState2 deniedRequest, byte kind) {
        this.deniedRequest = deniedRequest;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
        // Kind 24 is the StateResetLambda case that sets the state back to null. Because this same
        // state object is passed in, the dialog sees the request cleared.
        PermissionDialogsKt.PermissionButton(R.string.action_cancel, new StateResetLambda(deniedRequest, (byte) 24), c, 0);
        return Unit.INSTANCE;
    }
}
