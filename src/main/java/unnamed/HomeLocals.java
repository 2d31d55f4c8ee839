package unnamed;

/** The home screen's app locals: router = the permission request router, version = the permission grant count (PermissionScreen provides both). */
public final class HomeLocals {
    public static final LocalKey router = PermissionScreen.LOCAL_REQUEST;
    public static final LocalKey version = PermissionScreen.LOCAL_GRANT_COUNT;

    private HomeLocals() {
    }
}
