package unnamed;

/** A home list row holding one priority item. */
public final class SingleRow {
    public final Object item;

    public SingleRow(Object item) {
        this.item = item;
    }
}
