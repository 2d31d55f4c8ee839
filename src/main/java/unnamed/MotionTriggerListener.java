package unnamed;

import android.hardware.TriggerEvent;
import android.hardware.TriggerEventListener;

import com.example.plando.application.services.places.PlaceTrackingService;

/**
 * Significant-motion trigger armed while at rest. A trigger sensor fires once and disarms itself,
 * so the flag is cleared; the rest state ends and fixes are asked for at the fastest cadence.
 */
public final class MotionTriggerListener extends TriggerEventListener {
    public final PlaceTrackingService service;

    public MotionTriggerListener(PlaceTrackingService service) {
        this.service = service;
    }

    @Override
    public void onTrigger(TriggerEvent event) {
        service.triggerRegistered = false;
        service.refreshLocationRequest();
    }
}
