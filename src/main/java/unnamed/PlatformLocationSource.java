package unnamed;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import kotlin.jvm.functions.Function1;

/**
 * The movement tracker's location hub (PlatformMovementTracker calls it LocationHub): the
 * platform LocationManager, the listener for requested fixes and the passive one, and the last
 * fix. Each delivered fix is kept and handed to onFix as a LocationSample.
 */
public final class PlatformLocationSource {
    public final Context context;
    public final LocationManager locationManager;
    public final LocationRelay listener = new LocationRelay(this, (byte) 0);
    public final LocationRelay passiveListener = new LocationRelay(this, (byte) 1);
    public final LocationRelay secondListener = passiveListener;
    public boolean updatesRequested;
    public Location lastLocation;
    public Function1 onFix;

    public PlatformLocationSource(Context context) {
        this.context = context;
        this.locationManager = context.getSystemService(LocationManager.class);
    }

    public final void deliver(Location location) {
        lastLocation = location;
        Function1 callback = onFix;
        if (callback != null) {
            callback.invoke(new LocationSample(location));
        }
    }
}
