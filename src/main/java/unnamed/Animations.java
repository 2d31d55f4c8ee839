package unnamed;

import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.State;

/** animation-core's animate functions under the name the files call them by. */
public final class Animations {
    private Animations() {
    }

    /** animateFloatAsState(target, spec, label) with the real $changed / $default bits (threshold 0.01). */
    public static AnimatedState animateFloat(float target, AnimationSpec spec, String label, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        State state = AnimateAsStateKt.animateFloatAsState(target, spec, 0.01f, label, null, composer, changed, defaults);
        return new AnimatedState() {
            @Override
            public Object getValue() {
                return state.getValue();
            }
        };
    }

    /** animateColorAsState(target, spec, label) (ChecklistCardParts.animateColorState); the state's value is the boxed Color. */
    public static State animateColor(long target, Object spec, String label, Object composer, int changed, int defaults) {
        return ChecklistCardParts.animateColorState(target, spec, label, (androidx.compose.runtime.Composer) composer, 0);
    }

    /** Animatable(initialValue) of a Float. */
    public static Animatable animatableOf(float initialValue) {
        return AnimatableKt.Animatable(initialValue, 0.01f);
    }

    /** fadeIn(spec) as StateLambda's transitions call it (mask = the real $default bits, see Transitions). */
    public static androidx.compose.animation.EnterTransition enter(androidx.compose.animation.core.FiniteAnimationSpec spec, int mask) {
        return Transitions.fadeIn(spec, mask);
    }

    /** fadeOut(spec) (see enter). */
    public static androidx.compose.animation.ExitTransition exit(androidx.compose.animation.core.FiniteAnimationSpec spec, int mask) {
        return Transitions.fadeOut(spec, mask);
    }
}
