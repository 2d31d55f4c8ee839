package unnamed;

/** An item listed, and sorted, by its title. */
public abstract class TitledItem {
    public final String title;

    protected TitledItem(String title) {
        this.title = title;
    }
}
