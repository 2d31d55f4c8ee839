package unnamed;

/** What a sync entry does to its item: write it, or delete it. */
public enum ChangeType {
    Upsert,
    Delete
}
