/*
 * Restart lambda that keeps the arguments of one ScreenContent call. When invoked with a composer,
 * it replays that call with a fixed changed value. The incoming changed value and the
 * constructor's flags argument are not used.
 */
package unnamed;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ScreenContentLambda extends AbstractLambda implements Function2 {
    public final boolean isEnabled;
    public final ComposeModifier state;
    public final EnterTransition handler;
    public final ExitTransition brush;
    public final String title;
    public final ComposableHost content;

    public ScreenContentLambda(boolean isEnabled, ComposeModifier state, EnterTransition handler, ExitTransition brush, String title, ComposableHost content, int flags) {
        // Arity 2 matches invoke's two parameters, the composer and the changed value.
        super(2);
        this.isEnabled = isEnabled;
        this.state = state;
        this.handler = handler;
        this.brush = brush;
        this.title = title;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Number) changed).intValue();
        // The constant 196657 goes through updateChangedFlags on every call, in place of the
        // caller's bits.
        int bits = Composer.updateChangedFlags(196657);
        ComposeUiHelpers.ScreenContent(isEnabled, state, handler, this.brush, title, content, composer, bits);
        return Unit.INSTANCE;
    }
}
