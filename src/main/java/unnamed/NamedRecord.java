package unnamed;

/** An item sorted by its name, ignoring case (SortComparator). */
public abstract class NamedRecord {
    public final String name;

    protected NamedRecord(String name) {
        this.name = name;
    }
}
