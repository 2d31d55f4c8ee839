package unnamed;

/** R8 holder: w = the kind of the card a step's action holds (null for an action without one). */
public final class bl3 {
    private bl3() {
    }

    public static ActionKind w(Span action) {
        ContentBase content = ParkingIconCache.contentOf(action);
        return content == null ? null : ContentTypes.typeOf(content);
    }
}
