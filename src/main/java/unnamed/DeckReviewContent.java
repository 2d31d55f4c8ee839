/*
 * Animated content of the deck review: on each invoke, the boolean the animation passes in becomes
 * the finished flag, and it goes to DeckParts.deckReviewCard with the session, the done count, the
 * callbacks and the current decks value.
 */
package unnamed;

import kotlin.jvm.functions.Function4;
import kotlin.Unit;

/**
 * The deck review's content (Util.deckReviewScreen's animated content over "finished"): the finished card, or the card
 * on screen with its grades (DeckParts.deckReviewCard).
 */
public final class DeckReviewContent implements Function4 {
    private final DeckSnapshot session;
    private final int done;
    private final cp1 onGrade;
    private final cp1 onEditCard;
    private final cp1 onOpenCard;
    private final ap1 onClose;
    private final ap1 onDone;
    /**
     * Read only inside invoke, so the card gets the decks value current at that composition, not
     * one fixed at construction.
     */
    private final StateView decksState;

    public DeckReviewContent(DeckSnapshot session, int done, cp1 onGrade, cp1 onEditCard, cp1 onOpenCard, ap1 onClose, ap1 onDone, StateView decksState) {
        this.session = session;
        this.done = done;
        this.onGrade = onGrade;
        this.onEditCard = onEditCard;
        this.onOpenCard = onOpenCard;
        this.onClose = onClose;
        this.onDone = onDone;
        this.decksState = decksState;
    }

    @Override
    public Object invoke(Object scope, Object finished, Object composer, Object changed) {
        // The scope argument is unused, and 0 is passed as the changed flags.
        DeckParts.deckReviewCard(session, done, (Boolean) finished, onGrade, onEditCard, onOpenCard, onClose, onDone, decksState.getValue(),
                (androidx.compose.runtime.Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
