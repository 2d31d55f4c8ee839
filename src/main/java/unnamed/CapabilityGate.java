package unnamed;

/** The capabilities a step's action needs (AppUiHelpers.entryRow): PlanPermissions' for the action. */
public final class CapabilityGate {
    private CapabilityGate() {
    }

    public static java.util.Set requiredCapabilities(Entry entry) {
        return PlanPermissions.permissionsOfTrigger((Span) entry);
    }
}
