package unnamed;

/** ArrangementAlignment (a spaced arrangement's alignment, kind 2: start) under the content cards' name. */
public final class AlignmentChoice extends ArrangementAlignment {
    public AlignmentChoice(byte kind) {
        super(kind);
    }
}
