package unnamed;

/**
 * A flashcard deck's review session as DeckViewModel saves it under "deck_session": the deck (a plan's id, or
 * "combined-deck" for every plan's cards), its title, the number of cards in the session, how many are reviewed
 * and missed so far, and the seed its shuffled order comes from.
 */
public final class DeckSession {
    public final String deckId;
    public final String title;
    public final int total;
    public final int reviewed;
    public final int misses;
    public final long seed;

    public DeckSession(String deckId, String title, int total, int reviewed, int misses, long seed) {
        this.deckId = deckId;
        this.title = title;
        this.total = total;
        this.reviewed = reviewed;
        this.misses = misses;
        this.seed = seed;
    }
}
