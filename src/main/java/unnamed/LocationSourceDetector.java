/*
 * Reports PLATFORM when the device declares the android.hardware.location feature and null
 * otherwise. The cached value read first leads to PLATFORM in both of its branches, so only the
 * feature check decides.
 */
package unnamed;

import android.content.Context;

public abstract class LocationSourceDetector {
    public static volatile ForcedMovementSource cachedSource;
    public static volatile MovementSource policy = MovementSource.DEFAULT;

    public static ForcedMovementSource detectLocationSource(Context context) {
        context.getClass();
        ForcedMovementSource forcedMovementSource = cachedSource;
        // The feature is queried on every call; nothing here stores the result.
        boolean zHasSystemFeature = context.getPackageManager().hasSystemFeature("android.hardware.location");
        ForcedMovementSource forcedMovementSource2 = ForcedMovementSource.PLATFORM;
        if (forcedMovementSource != forcedMovementSource2 || !zHasSystemFeature) {
            return !zHasSystemFeature ? null : forcedMovementSource2;
        }
        return forcedMovementSource2;
    }
}
