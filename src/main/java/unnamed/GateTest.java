package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** What a GateState condition tests: the Gate is still open, or was closed this round. */
public enum GateTest {
    OPEN, CLOSED;

    public static final EnumEntries<GateTest> entries = EnumEntriesKt.enumEntries(values());
}
