/*
 * Immutable value pairing a key set with an optional CallHomeIconSource. equals and hashCode both
 * use the set and the extras, with null extras allowed, so equal pairs behave alike as map keys.
 * EMPTY holds an empty set and null extras.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Set;

public final class ScopeKey {
    public static final ScopeKey EMPTY;
    public final Set keys;
    public final CallHomeIconSource extras;

    static {
        ArrayList emptyList = new ArrayList<>();
        EMPTY = new ScopeKey(CollectionUtils.toSet(emptyList), null);
    }

    public ScopeKey(Set keys, CallHomeIconSource extras) {
        this.keys = keys;
        this.extras = extras;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ScopeKey) {
            ScopeKey otherScopeKey = (ScopeKey) other;
            if (otherScopeKey.keys.equals(keys) && Intrinsics.areEqual(otherScopeKey.extras, extras)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: an empty set hashes to 0, giving (0 + 1517) * 41 = 62197, plus 0 for null
        // extras.
        int result = (this.keys.hashCode() + 1517) * 41;
        CallHomeIconSource extras = this.extras;
        return result + (extras != null ? extras.hashCode() : 0);
    }
}
