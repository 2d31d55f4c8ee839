package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

/** ToggleComponentsKt.AnimatedToggle's motion: its easing, and whether the device asks for no animations. */
public final class MotionDefaults {
    public static final Easing easing = EasingKt.getFastOutSlowInEasing();

    private MotionDefaults() {
    }

    /** True when the system's animator duration scale is 0 (animations turned off): o11.c. */
    public static boolean isReducedMotion(androidx.compose.runtime.Composer composer) {
        return o11.c(composer);
    }
}
