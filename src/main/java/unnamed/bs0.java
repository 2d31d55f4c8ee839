package unnamed;

import java.util.LinkedHashMap;

/** Kind 8: restarts Util.composeAiSharing with the same arguments. */
public final class bs0 implements qp1 {
    private final LinkedHashMap sharing;
    private final qp1 onToggle;
    private final qx2 modifier;
    private final int changed;

    public bs0(LinkedHashMap sharing, qp1 onToggle, qx2 modifier, int changed, byte kind) {
        this.sharing = sharing;
        this.onToggle = onToggle;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        Util.composeAiSharing(sharing, onToggle, modifier, Composer.of((androidx.compose.runtime.Composer) composer),
                Composer.updateChangedFlags(changed | 1));
        return l25.a;
    }
}
