/*
 * Forwards each platform location update to a PlatformLocationSource.
 */
package unnamed;

import android.location.Location;

public final class LocationRelay implements LocationUpdateListener {
    public final byte forwardMode;
    public final PlatformLocationSource target;

    public LocationRelay(
            final PlatformLocationSource target,
            final byte forwardMode) {
        this.forwardMode = forwardMode;
        this.target = target;
    }

    @Override
    public final void onLocationChanged(final Location location) {
        byte forwardMode = this.forwardMode;
        PlatformLocationSource target = this.target;
        // forwardMode 0 and every other value take the same path: the location is handed to
        // target.deliver as received.
        switch (forwardMode) {
            case 0: {
                target.deliver(location);
                return;
            }
            default: {
                target.deliver(location);
                return;
            }
        }
    }
}
