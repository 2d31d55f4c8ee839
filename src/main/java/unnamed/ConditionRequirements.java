package unnamed;

import java.util.Set;

/** The capabilities a condition type needs (KindSets.d under the picker's name). */
public final class ConditionRequirements {
    private ConditionRequirements() {
    }

    public static Set requirementsFor(ConditionType type) {
        return KindSets.d(type);
    }
}
