package unnamed;

/**
 * One synced item's record (SyncPrefs.saveRecords stores it as "d", "s", "p"): the digest of the
 * data last synced, its sync state (the server sequence it was synced at) and, for a message, the
 * id of its parent conversation.
 */
public final class ItemEntry {
    public final String data;
    public final long state;
    public final String parentDigest;

    public ItemEntry(String data, long state, String parentDigest) {
        this.data = data;
        this.state = state;
        this.parentDigest = parentDigest;
    }
}
