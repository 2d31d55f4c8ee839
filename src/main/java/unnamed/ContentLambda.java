/*
 * Captures every argument of ContentComposables.content so that call can be replayed later with
 * the same values. invoke takes the Composer as its first argument, ignores the second and
 * forwards the stored fields unchanged. Only the changed-flags word is computed afresh on each
 * call, derived from the stored defaults.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.window.PopupProperties;

public final class ContentLambda implements Function2 {
    public final boolean enabled;
    public final Action action;
    public final ComposeModifier modifier;
    public final long primaryValue;
    public final ScrollState scrollState;
    public final PopupProperties flags;
    public final ContentStyle contentStyle;
    public final long secondaryValue;
    public final float scale;
    public final ComposableHost host;
    /**
     * Raw flag word from the original call; invoke sets its lowest bit before passing it through
     * Composer.updateChangedFlags.
     */
    private final int defaults;

    public ContentLambda(boolean enabled, Action action, ComposeModifier composeModifier, long primaryValue, ScrollState scrollableState, PopupProperties flagSet, ContentStyle contentStyle, long secondaryValue, float scale, ComposableHost composableHost, int defaults) {
        this.enabled = enabled;
        this.action = action;
        this.modifier = composeModifier;
        this.primaryValue = primaryValue;
        this.scrollState = scrollableState;
        this.flags = flagSet;
        this.contentStyle = contentStyle;
        this.secondaryValue = secondaryValue;
        this.scale = scale;
        this.host = composableHost;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Setting bit 1 first means the replayed call always carries that bit whatever defaults
        // held; for example, defaults 6 becomes 7 before the update.
        int changedFlags = Composer.updateChangedFlags(this.defaults | 1);
        boolean enabled = this.enabled;
        Action action = this.action;
        ComposeModifier composeModifier = this.modifier;
        long primaryValue = this.primaryValue;
        ScrollState scrollableState = this.scrollState;
        PopupProperties flagSet = this.flags;
        ContentStyle contentStyle = this.contentStyle;
        long secondaryValue = this.secondaryValue;
        float scale = this.scale;
        ComposableHost composableHost = this.host;
        // The composer and flag word go last, after the ten captured values, in the order content
        // declares its parameters.
        ContentComposables.content(enabled, action, composeModifier, primaryValue, scrollableState, flagSet, contentStyle, secondaryValue, scale, composableHost, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
