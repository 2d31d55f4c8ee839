package unnamed;

import android.os.VibrationAttributes;

/** The vibration attributes of an alert (API 33+): usage ALARM. */
public final class AlertVibrationAttributes {
    private AlertVibrationAttributes() {
    }

    public static VibrationAttributes create() {
        return VibrationAttributes.createForUsage(VibrationAttributes.USAGE_ALARM);
    }
}
