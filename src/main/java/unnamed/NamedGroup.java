package unnamed;

/** An item sorted by its name, ignoring case (SortComparator). */
public abstract class NamedGroup {
    public final String name;

    protected NamedGroup(String name) {
        this.name = name;
    }
}
