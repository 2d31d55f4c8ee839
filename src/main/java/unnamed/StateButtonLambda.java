package unnamed;

import android.content.Context;

import com.sepamo.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Buttons of the denial dialog: kind 6 closes it, kind 19 opens the capability's system settings
 * and closes it.
 */
public final class StateButtonLambda implements Function2 {
    public final Context context;
    public final MutableState2 deniedRequest;
    public final byte kind;

    public StateButtonLambda(MutableState2 deniedRequest, byte kind) {
        this(null, deniedRequest, kind);
    }

    public StateButtonLambda(Context context, MutableState2 deniedRequest, byte kind) {
        this.context = context;
        this.deniedRequest = deniedRequest;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
        if (kind == 19) {
            PermissionDialogsKt.PermissionButton(R.string.action_open_settings, () -> {
                CapabilityCheck denied = (CapabilityCheck) deniedRequest.getValue();
                if (denied != null) {
                    denied.openSettings(context);
                }
                deniedRequest.setValue(null);
                return Unit.INSTANCE;
            }, c, 0);
        } else {
            PermissionDialogsKt.PermissionButton(R.string.action_cancel, new StateResetLambda(deniedRequest, (byte) 24), c, 0);
        }
        return Unit.INSTANCE;
    }
}
