package unnamed;

import java.util.UUID;

/** An item of a TextEntry; with mask bit 1 (as ActionTask kind 7 builds it) it takes a fresh random id. */
public final class EntryItem {
    public final String id;

    public EntryItem(String id, int mask) {
        this.id = (mask & 1) != 0 ? UUID.randomUUID().toString() : id;
    }
}
