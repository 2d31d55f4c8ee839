/*
 * Keeps the arguments of one Util.deckFinishedCard call, including the reviewed and total counts
 * and the next due time, so it can be run again later with a fresh composer.
 */
package unnamed;

import kotlin.Unit;

/** Restarts Util.deckFinishedCard with the same arguments. */
public final class DeckFinishedCardRestart implements qp1 {
    private final int reviewed;
    private final int total;
    private final Long nextDueMillis;
    private final ap1 onContinue;
    private final Object modifier;
    private final boolean large;
    private final int changed;

    public DeckFinishedCardRestart(int reviewed, int total, Long nextDueMillis, ap1 onContinue, Object modifier, boolean large, int changed) {
        this.reviewed = reviewed;
        this.total = total;
        this.nextDueMillis = nextDueMillis;
        this.onContinue = onContinue;
        this.modifier = modifier;
        this.large = large;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        // The modifier is held as Object and cast to qx2 only here; nextDueMillis is a Long that
        // can be null and passes through as is, and the stored flags are ORed with 1 before
        // Composer.updateChangedFlags.
        Util.deckFinishedCard(reviewed, total, nextDueMillis, onContinue, (qx2) modifier, large,
                Composer.of((androidx.compose.runtime.Composer) composer), Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
