package unnamed;

/**
 * PermissionScreen's locals as the condition picker reads them: the router that asks for a missing capability,
 * the router that offers an upgrade to a tier, and the two counters that rise after each result.
 */
public final class AccessLocals {
    public static final LocalKey requestAccess = PermissionScreen.LOCAL_REQUEST;
    public static final LocalKey requestUpgrade = PermissionScreen.LOCAL_SECONDARY_REQUEST;
    public static final LocalKey accessState = PermissionScreen.LOCAL_GRANT_COUNT;
    public static final LocalKey upgradeState = PermissionScreen.LOCAL_SECONDARY_COUNT;

    private AccessLocals() {
    }
}
