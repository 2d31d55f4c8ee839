package unnamed;

/** of(action): the kind of the card a step's action holds (null for an action without one). */
public final class ActionCardKind {
    private ActionCardKind() {
    }

    public static ActionKind of(Span action) {
        ContentBase content = ParkingIconCache.contentOf(action);
        return content == null ? null : ContentTypes.typeOf(content);
    }
}
