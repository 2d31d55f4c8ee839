/*
 * Forwards visibility animations from Java callers to Compose: one overload wraps a column child's
 * appearance in AnimatedVisibility, the other drives visibility from a TransitionState through
 * ToggleMotion. Neither keeps any state.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

/**
 * ColumnScope.AnimatedVisibility(visible, modifier, enter, exit, label, content) as the files call it (real $changed / $default bits),
 * and AnimatedVisibility over a TransitionState (ToggleMotion.toggleVisibility).
 */
public final class VisibilityAnimations {
    private VisibilityAnimations() {
    }

    public static void animatedVisibility(ColumnScope scope, boolean visible, androidx.compose.ui.Modifier modifier, EnterTransition enter, ExitTransition exit,
            String label, Function3 content, Composer composer, int changed, int defaults) {
        // A null modifier is passed on as null and any other is unwrapped first, while the changed
        // and defaults bits go through untouched.
        AnimatedVisibilityKt.AnimatedVisibility(scope, visible, modifier == null ? null : UiModifiers.unwrap(modifier), enter, exit, label, content, composer, changed, defaults);
    }

    public static void animatedVisibility(TransitionState state, EnterTransition enter, ExitTransition exit, String label, Object content, Composer composer, int changed) {
        ToggleMotion.toggleVisibility(state, enter, exit, label, content, composer, 0);
    }
}
