package unnamed;

/**
 * The app's composition locals. LOCAL_PLAN_HANDLER = PermissionScreen.LOCAL_SECONDARY_REQUEST: the upgrade router,
 * which the planner's screen hands the subscription tier a turn needs. LOCAL_NAVIGATOR = PermissionScreen.LOCAL_REQUEST:
 * where the planner asks for a capability it needs (a CapabilityCheck). LOCAL_RESUME_COUNT = PermissionScreen.LOCAL_GRANT_COUNT: it rises after every permission result.
 */
public final class AppLocals {
    public static final LocalKey LOCAL_PLAN_HANDLER = PermissionScreen.LOCAL_SECONDARY_REQUEST;

    public static final LocalKey LOCAL_NAVIGATOR = PermissionScreen.LOCAL_REQUEST;
    public static final LocalKey LOCAL_RESUME_COUNT = PermissionScreen.LOCAL_GRANT_COUNT;

    private AppLocals() {
    }

    /** The content picker's access routers and counters (AccessLocals under its names). */
    public static final LocalKey ACTION_HANDLER = AccessLocals.requestAccess;
    public static final LocalKey UPGRADE_HANDLER = AccessLocals.requestUpgrade;
    public static final LocalKey STATE_LOCAL = AccessLocals.accessState;
    public static final LocalKey SETTINGS_LOCAL = AccessLocals.upgradeState;
}
