package unnamed;

import java.util.List;

/** What the deck's review shows (DeckViewModel.shuffledDeck): the session, its cards in shuffled order, and the card in progress (null: none). */
public final class DeckSnapshot {
    public final DeckSession session;
    public final List cards;
    public final ProgressState current;

    public DeckSnapshot(DeckSession session, List cards, ProgressState current) {
        this.session = session;
        this.cards = cards;
        this.current = current;
    }
}
