package unnamed;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/**
 * animation's enter/exit transitions and infinite transitions under the name the files call them by
 * (EnterExitTransitions in ToggleComponentsKt is the same). mask = the real $default bits: bit 1 leaves
 * the animation spec to the library's default; the other parameters always keep their defaults.
 */
public final class Transitions {
    private Transitions() {
    }

    private static FiniteAnimationSpec given(FiniteAnimationSpec spec, int mask) {
        return (mask & 1) != 0 ? null : spec;
    }

    public static EnterTransition fadeIn(FiniteAnimationSpec spec, int mask) {
        return TransitionDefaultsKt.fadeInOf(given(spec, mask));
    }

    public static ExitTransition fadeOut(FiniteAnimationSpec spec, int mask) {
        return TransitionDefaultsKt.fadeOutOf(given(spec, mask));
    }

    public static EnterTransition scaleIn(FiniteAnimationSpec spec, int mask) {
        return TransitionDefaultsKt.scaleInOf(given(spec, mask));
    }

    public static ExitTransition scaleOut(FiniteAnimationSpec spec, int mask) {
        return TransitionDefaultsKt.scaleOutOf(given(spec, mask));
    }

    public static EnterTransition expandVertically(FiniteAnimationSpec spec, int mask) {
        return TransitionDefaultsKt.expandVerticallyOf(given(spec, mask));
    }

    public static ExitTransition shrinkVertically(FiniteAnimationSpec spec, int mask) {
        return TransitionDefaultsKt.shrinkVerticallyOf(given(spec, mask));
    }

    /** rememberInfiniteTransition(label). */
    public static InfiniteTransition infiniteTransition(String label, Composer composer, int changed) {
        return InfiniteTransitionKt.rememberInfiniteTransition(label, composer, changed, 0);
    }

    /** InfiniteTransition.animateFloat(initialValue, targetValue, spec, label) with the real $changed / $default bits. */
    public static State animateFloat(InfiniteTransition transition, float initialValue, float targetValue, InfiniteRepeatableSpec spec, String label,
            Composer composer, int changed, int defaults) {
        return InfiniteTransitionKt.animateFloat(transition, initialValue, targetValue, spec, label, composer, changed, defaults);
    }
}
