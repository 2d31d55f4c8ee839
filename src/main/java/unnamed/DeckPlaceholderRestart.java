/*
 * Restart block for Util.emptyDeckPlaceholder: each invoke calls the placeholder again with the
 * flags saved at construction and the composer it is given.
 */
package unnamed;

import kotlin.Unit;

/** Restarts Util.emptyDeckPlaceholder with the same argument. */
public final class DeckPlaceholderRestart implements qp1 {
    private final int changed;

    public DeckPlaceholderRestart(int changed) {
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        // Bit 1 is ORed into the saved flags before updating; changedNow is ignored.
        Util.emptyDeckPlaceholder(Composer.updateChangedFlags(changed | 1), Composer.of((androidx.compose.runtime.Composer) composer));
        return Unit.INSTANCE;
    }
}
