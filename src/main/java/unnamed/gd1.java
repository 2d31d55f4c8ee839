package unnamed;

/** fadeIn (e) and fadeOut (f) under their R8 holder name (Transitions; mask = the real $default bits). */
public final class gd1 {
    private gd1() {
    }

    public static androidx.compose.animation.EnterTransition e(androidx.compose.animation.core.FiniteAnimationSpec spec, int mask) {
        return Transitions.fadeIn(spec, mask);
    }

    public static androidx.compose.animation.ExitTransition f(androidx.compose.animation.core.FiniteAnimationSpec spec, int mask) {
        return Transitions.fadeOut(spec, mask);
    }
}
