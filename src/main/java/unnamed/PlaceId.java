package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** The kind of place a NearCategory condition looks for. */
public enum PlaceId {
    SHOP, PHARMACY, STATION;

    public static final EnumEntries<PlaceId> entries = EnumEntriesKt.enumEntries(values());
}
