/*
 * Reads the current theme's MotionScheme during composition and returns the finite animation spec
 * matching a MotionSchemeKey.
 */
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.MotionScheme;
import androidx.compose.runtime.Composer;

/** MaterialTheme.motionScheme's spec for a key (material3's MotionSchemeKeyTokens.value()). */
public final class MotionTokens {
    private MotionTokens() {
    }

    public static FiniteAnimationSpec spec(MotionSchemeKey key, Composer composer) {
        MotionScheme scheme = MaterialTheme.INSTANCE.getMotionScheme(composer, 6);
        switch (key) {
            case DefaultSpatial:
                return scheme.defaultSpatialSpec();
            case FastSpatial:
                return scheme.fastSpatialSpec();
            case SlowSpatial:
                return scheme.slowSpatialSpec();
            case DefaultEffects:
                return scheme.defaultEffectsSpec();
            case FastEffects:
                return scheme.fastEffectsSpec();
            // The default branch serves SlowEffects. A null key throws NullPointerException at the
            // switch, as any Java switch on an enum does.
            default:
                return scheme.slowEffectsSpec();
        }
    }
}
