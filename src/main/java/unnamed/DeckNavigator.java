package unnamed;

/** The deck list's navigator (Util.deckGroupList): opening a deck starts its review session (DispatchFunction2 kind 2). */
public final class DeckNavigator {
    private final Transformer startDeck;

    public DeckNavigator(Transformer startDeck) {
        this.startDeck = startDeck;
    }

    public void open(FlashcardDeck deck) {
        startDeck.map(deck);
    }
}
