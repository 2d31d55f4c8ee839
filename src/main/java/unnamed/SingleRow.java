package unnamed;

/** A home list row holding one priority item. */
public final class SingleRow {
    public final HomeItem item;

    public SingleRow(HomeItem item) {
        this.item = item;
    }
}
