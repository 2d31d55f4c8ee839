package unnamed;

import kotlin.Pair;

/** The planner schema's field helpers, as DispatchFunction names them (FragmentStateUtil holds them). */
public final class SchemaFields {
    public static Pair newEnumEntry(ConditionType type, String key) {
        return FragmentStateUtil.newEnumEntry(type, key);
    }
}
