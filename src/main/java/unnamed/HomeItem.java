package unnamed;

/** An item on the home screen: its id, its kind, and its priority (2 = a row of its own, null = normal). */
public final class HomeItem {
    public final String id;
    public final ItemKind kind;
    public final Integer priority;

    public HomeItem(String id, ItemKind kind, Integer priority) {
        this.id = id;
        this.kind = kind;
        this.priority = priority;
    }
}
