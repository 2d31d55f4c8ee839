package unnamed;

/** The deck review's card in progress (DeckViewModel.progress): the flashcard on screen. */
public final class ProgressState {
    public final Payload card;

    public ProgressState(Payload card) {
        this.card = card;
    }
}
