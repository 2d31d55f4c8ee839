/*
 * Gives the capability request dialog its confirm button as a composable lambda. invoke draws
 * PermissionButton with the allow label and passes it a new CapabilityRequestAction. All seven
 * captured values go to that action unchanged.
 */
package unnamed;

import android.content.Context;

import com.sepamo.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The request dialog's confirm button: asks for the capability (CapabilityRequestAction). */
public final class ConfirmButtonLambda implements Function2 {
    /**
     * None of these fields is read here; each is kept only to be handed to the click action.
     */
    public final CapabilityCheck capability;
    public final ResultLauncher launcher;
    public final ResultLauncher secondaryLauncher;
    public final MutableState2 pendingResult;
    public final ClockSource grantCount;
    public final StateList requests;
    public final Context context;

    public ConfirmButtonLambda(CapabilityCheck capability, ResultLauncher launcher, ResultLauncher secondaryLauncher, MutableState2 pendingResult, ClockSource grantCount, StateList requests,
            Context context) {
        this.capability = capability;
        this.launcher = launcher;
        this.secondaryLauncher = secondaryLauncher;
        this.pendingResult = pendingResult;
        this.grantCount = grantCount;
        this.requests = requests;
        this.context = context;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // A new CapabilityRequestAction is built each time this lambda runs, so it always holds
        // the current captured values.
        PermissionDialogsKt.PermissionButton(R.string.cap_allow, new CapabilityRequestAction(capability, launcher, secondaryLauncher, pendingResult, grantCount, requests, context),
                (androidx.compose.runtime.Composer) composer, 0);
        // The Unit return gives the Function2 lambda its result.
        return Unit.INSTANCE;
    }
}
