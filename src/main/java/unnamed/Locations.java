package unnamed;

import android.content.Context;
import android.location.Location;

/** Where the device last was (MotionSensorSource.currentFix), or null when it is not known. */
public final class Locations {
    private Locations() {
    }

    public static Location lastKnown(Context context) {
        return new MotionSensorSource(context, (byte) 0).currentFix();
    }
}
