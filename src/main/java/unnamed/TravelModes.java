/*
 * Exposes TravelMode's constants as an EnumEntries list, in declaration order.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** TravelMode's entries. */
public final class TravelModes {
    public static final EnumEntries<TravelMode> ALL = EnumEntriesKt.enumEntries(TravelMode.values());
}
