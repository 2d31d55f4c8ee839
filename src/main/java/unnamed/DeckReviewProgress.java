package unnamed;

/** Kind 1: the deck review's progress (Util.deckReviewScreen's progress bar): the cards done of the session's total. */
public final class DeckReviewProgress implements ap1 {
    private final DeckSnapshot session;
    private final int done;

    public DeckReviewProgress(DeckSnapshot session, int done, byte kind) {
        this.session = session;
        this.done = done;
    }

    @Override
    public Object b() {
        return done / (float) session.session.total;
    }
}
