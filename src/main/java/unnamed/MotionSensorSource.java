package unnamed;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/** Where the phone is now, for ParkingWatcher and the sun-times card: the newest last-known fix of any provider. */
public final class MotionSensorSource {
    public final Context context;
    public final byte kind;

    public MotionSensorSource(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    /** Null without a location permission or when no provider has a fix. */
    public Location currentFix() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) return null;
        Location best = null;
        for (String provider : manager.getProviders(true)) {
            try {
                Location fix = manager.getLastKnownLocation(provider);
                if (fix != null && (best == null || fix.getTime() > best.getTime())) best = fix;
            } catch (SecurityException denied) {
                return null;
            }
        }
        return best;
    }
}
