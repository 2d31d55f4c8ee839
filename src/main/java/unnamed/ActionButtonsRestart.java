/*
 * Keeps the two actions, the modifier and the flags of one renderActionButtons call and, invoked
 * with a Composer, renders the buttons again with them.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/** The restart block of ComposeHelpers.renderActionButtons (moved from ComposableLambda3, kind 2). */
public final class ActionButtonsRestart implements Function2 {
    public final int flags;
    public final Action first;
    public final Action second;
    public final ComposeModifier modifier;

    public ActionButtonsRestart(Action first, Action second, ComposeModifier modifier, int flags) {
        this.first = first;
        this.second = second;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The saved flags get the low bit set and pass through updateChangedFlags, as
                // ActionBanner's restart does; the integer argument is read but not used.
                ComposeHelpers.renderActionButtons(this.first, this.second, this.modifier, composer2, Composer.updateChangedFlags(this.flags | 1));
                return unit;
    }
}
