/*
 * Composable restart lambda: when invoked with a composer, it calls one of two composables with
 * the captured capability and a second captured object, chosen by kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * PlanUiHelpers' permission-gate blocks. Kind 19 restarts RequirePermissionGate on its content path (capability,
 * content, changed); kind 20 is PermissionRationaleBody's surface content (capability, the capability request router).
 */
public final class TaggedLambda implements Function2 {
    private final byte kind;
    private final CapabilityCheck capability;
    private final Object second;
    private final int changed;

    public TaggedLambda(CapabilityCheck capability, ComposableHost content, int changed, byte kind) {
        this.kind = kind;
        this.capability = capability;
        this.second = content;
        this.changed = changed;
    }

    public TaggedLambda(CapabilityCheck capability, ValueMapper router, byte kind) {
        this.kind = kind;
        this.capability = capability;
        this.second = router;
        // The router form has no saved flags, so changed stays 0.
        this.changed = 0;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        if (kind == 19) {
            // Reuses the flags saved at construction with bit 1 set, and ignores changedNow.
            PlanUiHelpers.RequirePermissionGate(capability, null, (ComposableHost) second, (mq1) composer, Composer.updateChangedFlags(changed | 1));
        } else {
            // Any kind other than 19 takes this branch, which passes changedNow through as an
            // Integer.
            PermissionRationaleKt.PermissionRationaleContent(capability, (ValueMapper) second, (androidx.compose.runtime.Composer) composer, (Integer) changedNow);
        }
        return Unit.INSTANCE;
    }
}
