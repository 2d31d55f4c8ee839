package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts PlanUiHelpers.PermissionRationaleBody with the same arguments (its restart scope's block). Invoker2's
 * variant 1 is the same block; Invoker2 waits on AlertUiSupport.AgentViewModelHost (its variant 0).
 */
public final class TaggedRestartLambda implements Function2 {
    private final int changed, defaults;
    private final CapabilityCheck capability;
    private final ComposeModifier modifier;

    public TaggedRestartLambda(byte kind, int changed, int defaults, CapabilityCheck capability, ComposeModifier modifier) {
        this.changed = changed;
        this.defaults = defaults;
        this.capability = capability;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        PlanUiHelpers.PermissionRationaleBody(capability, modifier, (mq1) composer, Composer.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
