package unnamed;

import android.content.Context;
import android.provider.Settings;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

/** ToggleComponentsKt.AnimatedToggle's motion: its easing, and whether the device asks for no animations. */
public final class MotionDefaults {
    public static final Easing easing = EasingKt.getFastOutSlowInEasing();

    private MotionDefaults() {
    }

    /** True when the system's animator duration scale is 0 (animations turned off). */
    public static boolean isReducedMotion(androidx.compose.runtime.Composer composer) {
        Context context = (Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
        return Settings.Global.getFloat(context.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 1.0F) == 0.0F;
    }
}
