package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Above or below a threshold. */
public enum ComparisonOp {
    ABOVE, BELOW;

    public static final EnumEntries<ComparisonOp> entries = EnumEntriesKt.enumEntries(values());
}
