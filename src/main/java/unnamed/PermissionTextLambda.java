package unnamed;

import com.sepamo.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Texts of PermissionScreen's dialogs for a capability: kind 1 the request's title (its text is ContentLambda6 kind 18),
 * 2 the denial's title, 3 its text.
 */
public final class PermissionTextLambda implements Function2 {
    public final CapabilityCheck capability;
    public final byte kind;

    public PermissionTextLambda(CapabilityCheck capability, byte kind) {
        this.capability = capability;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
        String text;
        if (kind == 3) {
            text = StringResources.stringResource(R.string.cap_blocked_body, new Object[]{StringResources.stringResource(capability.label, c)}, c);
        } else {
            text = StringResources.stringResource(capability.label, c);
        }
        PermissionDialogsKt.PermissionText(text, c, 0);
        return Unit.INSTANCE;
    }
}
