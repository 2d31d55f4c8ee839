package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;

/** animation-core's easing curves, and tween(), under the names the files use. */
public final class Easings {
    private Easings() {
    }

    public static final Easing LINEAR = EasingKt.getLinearEasing();
    public static final Easing linear = LINEAR;
    /** The ripple state layer's tween easing (LambdaCollector.kt: 45 / 150 ms tweens), which is LinearEasing. */
    public static final Easing standard = LINEAR;

    /** tween(durationMillis, delay 0, easing) as the files call it: mask = the real $default bits (4: easing left to FastOutSlowIn). */
    public static TweenSpec tween(int durationMillis, int mask, Easing easing) {
        return AnimationSpecKt.tween(durationMillis, 0, (mask & 4) != 0 || easing == null ? EasingKt.getFastOutSlowInEasing() : easing);
    }
}
