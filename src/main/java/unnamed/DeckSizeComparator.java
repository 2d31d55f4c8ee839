package unnamed;

import java.util.Comparator;

/** Kind 22: decks with more cards first (Util.deckGroupList's order). */
public final class DeckSizeComparator implements Comparator {
    public DeckSizeComparator(byte kind) {
    }

    @Override
    public int compare(Object a, Object b) {
        return Integer.compare(((FlashcardDeck) b).totalCards, ((FlashcardDeck) a).totalCards);
    }
}
