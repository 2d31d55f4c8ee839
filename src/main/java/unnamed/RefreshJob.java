package unnamed;

/** One match of a form's search field (SuspendTask kinds 2 and 3): picking it hands item to the form. */
public final class RefreshJob {
    public final Object item;

    public RefreshJob(Object item) {
        this.item = item;
    }
}
