package unnamed;

import android.location.LocationManager;

import androidx.core.location.LocationListenerCompat;
import androidx.core.location.LocationManagerCompat;

import java.util.concurrent.Executor;

/** androidx LocationManagerCompat under its R8 name: c = requestLocationUpdates, b = removeUpdates. */
public final class do2 {
    private do2() {
    }

    public static void c(LocationManager manager, String provider, LocationRequestSpec request, Executor executor, LocationListenerCompat listener) {
        LocationManagerCompat.requestLocationUpdates(manager, provider, request.real, executor, listener);
    }

    public static void b(LocationManager manager, LocationListenerCompat listener) {
        LocationManagerCompat.removeUpdates(manager, listener);
    }
}
