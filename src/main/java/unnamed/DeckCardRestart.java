/*
 * Keeps the arguments of one Util.deckCard call so it can be run again later with a fresh
 * composer, passing the same deck, highlight, callbacks and flags.
 */
package unnamed;

import kotlin.Unit;

/** Restarts Util.deckCard with the same arguments. */
public final class DeckCardRestart implements qp1 {
    private final FlashcardDeck deck;
    private final boolean highlighted;
    private final ap1 onReview;
    private final cp1 onPlanAction;
    private final int changed;

    public DeckCardRestart(FlashcardDeck deck, boolean highlighted, ap1 onReview, cp1 onPlanAction, int changed) {
        this.deck = deck;
        this.highlighted = highlighted;
        this.onReview = onReview;
        this.onPlanAction = onPlanAction;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        // The stored flags are ORed with 1 before Composer.updateChangedFlags, and the composer
        // given at invoke time is wrapped with Composer.of in place of the first call's.
        Util.deckCard(deck, highlighted, onReview, onPlanAction, Composer.of((androidx.compose.runtime.Composer) composer),
                Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
