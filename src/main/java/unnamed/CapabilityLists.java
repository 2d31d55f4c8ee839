package unnamed;

import java.util.List;

/** Every capability in declaration order. */
public final class CapabilityLists {
    public static final List ALL = CapabilityCheck.ENTRIES;

    private CapabilityLists() {
    }
}
