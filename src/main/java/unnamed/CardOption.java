package unnamed;

/** A card the picker offers (ActionTask kind 10 keeps its id). */
public final class CardOption {
    public final String id;

    public CardOption(String id) {
        this.id = id;
    }
}
