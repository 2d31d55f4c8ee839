package unnamed;

import android.app.PendingIntent;
import android.content.Context;

import com.example.plando.application.PlandoApplication;
import com.example.plando.application.services.places.PlaceTrackingService;

import kotlin.jvm.functions.Function1;

/**
 * The platform movement source: PlaceTrackingService hosts the movement detector
 * (PlatformMovementTracker: the step detector tells walking and running, location speed a vehicle)
 * while movement is wanted, and each change of what FixPublisher holds is sent on as the current
 * activity (null when the detector knows none).
 */
public final class DefaultMovementClient implements MovementClient {
    public final Context context;

    public DefaultMovementClient(Context context) {
        this.context = context;
    }

    @Override
    public ForcedMovementSource source() {
        return ForcedMovementSource.PLATFORM;
    }

    @Override
    public void start(PendingIntent transitionIntent, Function1 onActivity, Transformer onStarted) {
        FixPublisher publisher = FixPublisher.INSTANCE;
        publisher.listener = toggles -> {
            ActivityType current = null;
            synchronized (publisher) {
                for (ActivityType type : publisher.items) current = type;
            }
            onActivity.invoke(current);
        };
        PlaceTrackingService.movementWanted = true;
        ((PlandoApplication) context.getApplicationContext()).updateTracking();
        onStarted.map(null);
    }

    @Override
    public void stop() {
        FixPublisher.INSTANCE.listener = null;
        PlaceTrackingService.movementWanted = false;
        ((PlandoApplication) context.getApplicationContext()).updateTracking();
    }
}
