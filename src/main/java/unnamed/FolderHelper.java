package unnamed;

/** The capability request local under the name PlannerCalendarLambda kind 7 reads it by (see PermissionScreen.LOCAL_REQUEST). */
public final class FolderHelper {
    public static final LocalKey LocalHandler = PermissionScreen.LOCAL_REQUEST;

    private FolderHelper() {
    }
}
