package unnamed;

import java.util.EnumSet;
import java.util.Set;

/** The capabilities each content type needs (KindSets.e), under the content picker's name. */
public final class ContentRequirements {
    public static final Set ALL = EnumSet.allOf(CapabilityCheck.class);

    private ContentRequirements() {
    }

    public static Set requirementsFor(ActionKind type) {
        return KindSets.e(type);
    }
}
