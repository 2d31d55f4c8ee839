package unnamed;

/** Place tracking's settings (DispatchTask kind 19 pokes the running service when tracking is on and location is allowed). */
public final class TrackingSettings {
    public final boolean trackingEnabled;
    public final LocationAccess permissionChecker;

    public TrackingSettings(boolean trackingEnabled, LocationAccess permissionChecker) {
        this.trackingEnabled = trackingEnabled;
        this.permissionChecker = permissionChecker;
    }
}
