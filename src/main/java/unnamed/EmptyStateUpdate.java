/*
 * Holds the arguments of one EmptyState call and replays them when Compose restarts that group.
 * invoke ignores the flags it is handed and uses the stored ones instead.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts HomeComponentsKt.EmptyState with the same arguments and the caller's flags (its restart scope's block). */
public final class EmptyStateUpdate implements Function2 {
    public final boolean onboarding;
    public final ActionCallback onStart;
    public final int changed;
    public final byte kind;

    public EmptyStateUpdate(boolean onboarding, ActionCallback onStart, int changed, byte kind) {
        this.onboarding = onboarding;
        this.onStart = onStart;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedNow) {
        Composer c = (Composer) composer;
        // ORing in 1 sets the lowest bit before updateChangedFlags adjusts the stored flags for
        // the replayed call.
        int f = Composer.updateChangedFlags(changed | 1);
        HomeComponentsKt.EmptyState(onboarding, onStart, c, f);
        return Unit.INSTANCE;
    }
}
