package unnamed;

/** Restarts Util.deckReviewScreen with the same arguments. */
public final class y4 implements qp1 {
    private final DeckSnapshot session;
    private final cp1 onGrade;
    private final ap1 onClose;
    private final ap1 onDone;
    private final cp1 onEditCard;
    private final cp1 onOpenCard;
    private final int changed;

    public y4(DeckSnapshot session, cp1 onGrade, ap1 onClose, ap1 onDone, cp1 onEditCard, cp1 onOpenCard, int changed) {
        this.session = session;
        this.onGrade = onGrade;
        this.onClose = onClose;
        this.onDone = onDone;
        this.onEditCard = onEditCard;
        this.onOpenCard = onOpenCard;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        Util.deckReviewScreen(session, onGrade, onClose, onDone, onEditCard, onOpenCard,
                Composer.of((androidx.compose.runtime.Composer) composer), Composer.updateChangedFlags(changed | 1));
        return l25.a;
    }
}
