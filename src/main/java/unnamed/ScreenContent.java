/*
 * Invoking this lambda with a composer and a number redraws by calling renderScreen with the eight
 * values captured at construction. The changed bits are ORed with 1 before dr1.U, and the last
 * constructor argument is narrowed to a byte.
 */
package unnamed;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.Transition;
import kotlin.Unit;

/** Recomposition lambda that calls ViewModelHelper.renderScreen again with the captured arguments. */
public final class ScreenContent extends AbstractLambda implements qp1 {
    public final Transition $viewModel;
    public final cp1 $content;
    public final qx2 $navigator;
    public final EnterTransition $state;
    public final ExitTransition $callbacks;
    public final eh0 $modifier;
    public final int $$changed;
    public final byte $title;

    public ScreenContent(Transition viewModel, cp1 content, qx2 navigator, EnterTransition state, ExitTransition callbacks, eh0 modifier, int i, int i2) {
        super(2);
        this.$viewModel = viewModel;
        this.$content = content;
        this.$navigator = navigator;
        this.$state = state;
        this.$callbacks = callbacks;
        this.$modifier = modifier;
        this.$$changed = i;
        // The narrowing keeps only the low 8 bits; for example, 300 becomes 44.
        this.$title = (byte) i2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        mq1 $composer = (mq1) p1;
        ((Number) p2).intValue();
        // ORing 1 sets the lowest bit; for example, 6 becomes 7.
        ViewModelHelper.renderScreen(this.$viewModel, this.$content, this.$navigator, this.$state, this.$callbacks, this.$modifier, $composer, dr1.U(this.$$changed | 1), this.$title);
        return Unit.INSTANCE;
    }
}
