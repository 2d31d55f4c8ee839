/*
 * Restart block of PlanUiHelpers.RequirePermissionGate. It keeps the gate's capability, modifier,
 * content and flags so that Compose can call the gate again when only this scope recomposes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts PlanUiHelpers.RequirePermissionGate with the same arguments (its restart scope's block). */
public final class PermissionGateRestart implements Function2 {
    private final CapabilityCheck capability;
    private final ComposeModifier modifier;
    private final ComposableHost content;
    private final int changed;

    public PermissionGateRestart(CapabilityCheck capability, ComposeModifier modifier, ComposableHost content, int changed, byte kind) {
        this.capability = capability;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        // The stored flags get bit 1 set before updateChangedFlags, so the gate recomposes with
        // its arguments instead of skipping.
        PlanUiHelpers.RequirePermissionGate(capability, modifier, content, (mq1) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
