package unnamed;

/** An item with a comparable label (OrderComparator kind 16 sorts by it). */
public final class Labeled {
    public final Object label;

    public Labeled(Object label) {
        this.label = label;
    }
}
