package unnamed;

import android.content.Context;

/** Whether the app may read the location: coarse or fine, and also in the background when asked. */
public final class LocationAccess {
    public final Context context;

    public LocationAccess(Context context) {
        this.context = context;
    }

    public final boolean isGranted(boolean background) {
        return CapabilityCheck.Location.isGranted(context) && (!background || CapabilityCheck.BackgroundLocation.isGranted(context));
    }
}
