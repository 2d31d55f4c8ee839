package unnamed;

import kotlin.Unit;

/** Kinds 0-2 (the single deck, the combined deck, one of several): a deck card's tap opens the deck through the navigator. */
public final class DeckOpenAction implements ap1 {
    private final DeckNavigator navigator;
    private final FlashcardDeck deck;

    public DeckOpenAction(DeckNavigator navigator, FlashcardDeck deck, byte kind) {
        this.navigator = navigator;
        this.deck = deck;
    }

    @Override
    public Object b() {
        navigator.open(deck);
        return Unit.INSTANCE;
    }
}
