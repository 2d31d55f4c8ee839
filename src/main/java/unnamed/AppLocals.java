package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The app's composition locals. LOCAL_PLAN_HANDLER: what the planner's screen hands a plan event to (nothing until
 * provided). LOCAL_NAVIGATOR = PermissionScreen.LOCAL_REQUEST: where the planner asks for a capability it needs (a
 * CapabilityCheck). LOCAL_RESUME_COUNT = PermissionScreen.LOCAL_GRANT_COUNT: it rises after every permission result.
 */
public final class AppLocals {
    public static final LocalKey LOCAL_PLAN_HANDLER = new LocalKey((Function0) () -> (ValueMapper) plan -> Unit.INSTANCE, (byte) 1);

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
