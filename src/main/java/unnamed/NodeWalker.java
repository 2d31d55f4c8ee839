package unnamed;

/** The condition picker's card walk: CallHomeIconSource.visit (the card, then each card inside a mode card, depth first). */
public final class NodeWalker {
    private NodeWalker() {
    }

    public static void walk(ContentBase element, ValueMapper visitor) {
        CallHomeIconSource.visit(element, visitor);
    }
}
