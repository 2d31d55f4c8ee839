package unnamed;

import java.util.List;

/** Kind 9: restarts Util.deckGroupList with the same arguments. */
public final class lc implements qp1 {
    private final int changed;
    private final List cards;
    private final cp1 onPlanAction;
    private final lu navigator;
    private final Object modifier;

    public lc(byte kind, int changed, List cards, cp1 onPlanAction, lu navigator, Object modifier) {
        this.changed = changed;
        this.cards = cards;
        this.onPlanAction = onPlanAction;
        this.navigator = navigator;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        Util.deckGroupList(cards, onPlanAction, navigator, (qx2) modifier, Composer.of((androidx.compose.runtime.Composer) composer),
                Composer.updateChangedFlags(changed | 1));
        return l25.a;
    }
}
