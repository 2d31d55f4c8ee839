/*
 * Takes a spec of any type and returns the animated State from
 * TransitionKt.createTransitionAnimation, always labelled "FloatAnimation".
 */
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/** animation-core's Transition.animateValue body (createTransitionAnimation) as the files call it, with animateFloat's label. */
public final class TransitionAnimations {
    private TransitionAnimations() {
    }

    public static State createAnimation(Transition transition, Object initialValue, Object targetValue, Object spec, TwoWayConverter converter,
            Composer composer, int changed) {
        // The cast to FiniteAnimationSpec throws ClassCastException for any other spec type. The
        // initial value, target value and converter pass through as given.
        return TransitionKt.createTransitionAnimation(transition, initialValue, targetValue, (FiniteAnimationSpec) spec, converter, "FloatAnimation", composer, changed);
    }
}
