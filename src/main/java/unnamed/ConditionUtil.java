package unnamed;

import android.content.Context;

/**
 * The condition helpers the Java files call as ConditionUtil (moved from ConditionUtil.kt, whose
 * own class is ConditionUtilKt).
 */
public final class ConditionUtil {
    private ConditionUtil() {
    }

    /** Asks for exact alarms through request, only when they are not granted yet. */
    public static void requestExactAlarms(Context context, ValueMapper request) {
        CapabilityCheck capability = CapabilityCheck.ExactAlarms;
        if (!capability.isGranted(context)) {
            request.map(capability);
        }
    }
}
