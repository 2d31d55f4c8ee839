package unnamed;

import android.location.Location;

import androidx.core.location.LocationListenerCompat;

import com.example.plando.application.services.places.PlaceTrackingService;

/** PlaceTrackingService's location listeners (kind 0 the requested fixes, kind 1 the passive ones): each fix goes to onLocation. */
public final class LocationCallback implements LocationListenerCompat {
    public final PlaceTrackingService service;
    public final byte kind;

    public LocationCallback(PlaceTrackingService service, byte kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void onLocationChanged(Location location) {
        service.onLocation(location);
    }
}
