package unnamed;

import com.example.plando.application.services.places.PlaceTrackingService;

/** A job posted on PlaceTrackingService's handler; kind 3 matches its detectors to what is wanted. */
public final class ServiceTask implements Runnable {
    public final PlaceTrackingService service;
    public final byte kind;

    public ServiceTask(PlaceTrackingService service, byte kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind != 3) {
            throw new IllegalArgumentException("ServiceTask kind " + kind);
        }
        service.updateTracking();
    }
}
