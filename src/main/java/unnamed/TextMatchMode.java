package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** How a notification condition's text matches; the Not... modes accept every notification that would not match. */
public enum TextMatchMode {
    Contains(false), Exact(false), NotContains(true), NotExact(true);

    public static final EnumEntries<TextMatchMode> entries = EnumEntriesKt.enumEntries(values());

    public final boolean negated;

    TextMatchMode(boolean negated) {
        this.negated = negated;
    }
}
