package unnamed;

/** An item with a name (OrderComparator kinds 27 and 28 sort by it, ignoring case). */
public final class NamedItem {
    public final String name;

    public NamedItem(String name) {
        this.name = name;
    }
}
