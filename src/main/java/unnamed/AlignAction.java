package unnamed;

/** The alignment lambda a SpacedArrangement is built with (kind 2: top / start); SpacedArrangement places by spacedBy alone. */
public final class AlignAction {
    public final byte kind;

    public AlignAction(byte kind) {
        this.kind = kind;
    }
}
