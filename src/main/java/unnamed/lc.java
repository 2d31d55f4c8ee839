/*
 * Wraps one of two composable bodies, chosen by kind, as a callable taking a composer. The
 * four-argument constructor sets kind to -1 and fills the condition-surface fields. The
 * six-argument constructor stores the deck-list arguments for a rerun.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

/** Kind 9: restarts Util.deckGroupList with the same arguments; the four-argument form is ConditionSurface's content. */
public final class lc implements qp1 {
    private final int changed;
    private final List cards;
    private final cp1 onPlanAction;
    private final DeckNavigator navigator;
    private final Object modifier;

    private final byte kind;
    private c00 alignment;
    private ComposableHost content;
    private CapabilityCheck missing;
    private kotlin.jvm.functions.Function0 onResolve;

    /** ConditionSurface's content (ConditionCardParts.ConditionSurfaceContent). */
    public lc(c00 alignment, ComposableHost content, CapabilityCheck missing, kotlin.jvm.functions.Function0 onResolve) {
        // Chaining with kind -1 is what later makes invoke draw the surface; the deck fields stay
        // null and changed stays 0.
        this((byte) -1, 0, null, null, null, null);
        this.alignment = alignment;
        this.content = content;
        this.missing = missing;
        this.onResolve = onResolve;
    }

    public lc(byte kind, int changed, List cards, cp1 onPlanAction, DeckNavigator navigator, Object modifier) {
        this.kind = kind;
        this.changed = changed;
        this.cards = cards;
        this.onPlanAction = onPlanAction;
        this.navigator = navigator;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        // Only kind -1 takes the surface branch; any other kind, such as 9, reruns the deck list.
        if (kind == -1) {
            ConditionCardPartsKt.ConditionSurfaceContent(alignment, content, missing, onResolve, (androidx.compose.runtime.Composer) composer, 0);
            return Unit.INSTANCE;
        }
        // Bit 0 is set on the saved flags before updateChangedFlags, so changed 6 becomes 7; the
        // changedNow argument is not read.
        Util.deckGroupList(cards, onPlanAction, navigator, (qx2) modifier, Composer.of((androidx.compose.runtime.Composer) composer),
                Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
