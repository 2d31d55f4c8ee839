package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import androidx.core.content.ContextCompat;
import com.example.plando.application.services.places.PlaceTrackingService;

/** Starts the place tracking service. */
public final class AuthStatusChecker {
    private AuthStatusChecker() {
    }

    /** Starts PlaceTrackingService in the foreground; false when the system refuses the start. */
    public static boolean startService(Context context) {
        try {
            ContextCompat.startForegroundService(context, new Intent(context, PlaceTrackingService.class));
            return true;
        } catch (RuntimeException e) {
            Log.w("PlaceTracking", "place tracking not started", e);
            return false;
        }
    }
}
