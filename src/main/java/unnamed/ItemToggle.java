package unnamed;

/** One activity change for FixPublisher: the type entered (added) or left. */
public final class ItemToggle {
    public final ActivityType item;
    public final boolean added;

    public ItemToggle(ActivityType item, boolean added) {
        this.item = item;
        this.added = added;
    }
}
