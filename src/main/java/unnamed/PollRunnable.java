package unnamed;

import com.example.plando.application.services.places.PlaceTrackingService;

/** PlaceTrackingService's idle check (kind 0): with no circles and no movement wanted, the service stops. */
public final class PollRunnable implements Runnable {
    public final PlaceTrackingService service;
    public final byte kind;

    public PollRunnable(PlaceTrackingService service, byte kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (PlaceTrackingService.circles.isEmpty() && !PlaceTrackingService.movementWanted) {
            service.stopTracking();
        }
    }
}
