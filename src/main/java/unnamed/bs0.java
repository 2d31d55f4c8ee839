package unnamed;

import java.util.LinkedHashMap;
import java.util.List;

/** Kind 8: restarts Util.composeAiSharing with the same arguments; kind 21: restarts Util.deckGroupList (its default modifier). */
public final class bs0 implements qp1 {
    private final Object first;
    private final Object second;
    private final Object third;
    private final int changed;
    private final byte kind;

    public bs0(LinkedHashMap sharing, qp1 onToggle, qx2 modifier, int changed, byte kind) {
        this.first = sharing;
        this.second = onToggle;
        this.third = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    public bs0(List cards, cp1 onPlanAction, lu navigator, int changed, byte kind) {
        this.first = cards;
        this.second = onPlanAction;
        this.third = navigator;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        mq1 restarted = Composer.of((androidx.compose.runtime.Composer) composer);
        if (kind == 21) {
            Util.deckGroupList((List) first, (cp1) second, (lu) third, null, restarted, Composer.updateChangedFlags(changed | 1));
        } else {
            Util.composeAiSharing((LinkedHashMap) first, (qp1) second, (qx2) third, restarted, Composer.updateChangedFlags(changed | 1));
        }
        return l25.a;
    }
}
