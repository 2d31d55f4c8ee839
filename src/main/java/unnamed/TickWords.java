/*
 * Value holding two string resource ids, one for a label and one for an empty state, plus a map of
 * names, a unit string, a counted flag and a qp1 callback. The mask constructor picks defaults and
 * forwards to the full one, which rejects a null map, unit or callback; equals and hashCode
 * compare all six fields.
 */
package unnamed;

import com.sepamo.app.R;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class TickWords {
    public final int labelRes;
    public final int noneRes;
    public final Map names;
    public final String unit;
    public final boolean counted;
    public final qp1 back;

    public TickWords(int labelRes, int noneRes, Map names, String unit, boolean counted, qp1 back) {
        names.getClass();
        unit.getClass();
        back.getClass();
        this.labelRes = labelRes;
        this.noneRes = noneRes;
        this.names = names;
        this.unit = unit;
        this.counted = counted;
        this.back = back;
    }

    /**
     * Bit 1 chooses gate_ticks_label over tick_label, and bit 2 chooses gate_ticks_none over
     * tick_none_stays. Bit 4 replaces map with kotlin's emptyMap(), bit 16 makes counted false, and bit 32
     * replaces back with SemanticsPropertyMerger opcode 29. unit is always "".
     */
    public TickWords(Map map, qp1 back, int mask) {
        // Mask 0 keeps the given map and back with tick_label, tick_none_stays and counted true;
        // mask 17 switches to gate_ticks_label and sets counted false. Bit 8 is not read, and map
        // or back may be null only when bit 4 or bit 32 replaces it.
        this((mask & 1) != 0 ? R.string.gate_ticks_label : R.string.tick_label, (mask & 2) != 0 ? R.string.gate_ticks_none : R.string.tick_none_stays, (mask & 4) != 0 ? kotlin.collections.MapsKt.emptyMap() : map, "", (mask & 16) == 0, (mask & 32) != 0 ? new SemanticsPropertyMerger((byte) 29) : back);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TickWords)) {
            return false;
        }
        TickWords other = (TickWords) obj;
        if (this.labelRes != other.labelRes) {
            return false;
        }
        if (this.noneRes != other.noneRes) {
            return false;
        }
        if (!Intrinsics.areEqual(this.names, other.names)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unit, other.unit)) {
            return false;
        }
        if (this.counted != other.counted) {
            return false;
        }
        return Intrinsics.areEqual(this.back, other.back);
    }

    public final int hashCode() {
        // back and names are hashed directly without null checks, relying on the constructor's
        // rejection of null.
        return this.back.hashCode() + FragmentStateUtil.hashWithBoolean(FragmentStateUtil.hashWithString((this.names.hashCode() + ComposeSlotTable.hashWithInt(this.noneRes, Integer.hashCode(this.labelRes) * 31, 31)) * 31, 31, this.unit), this.counted, 31);
    }

    public final String toString() {
        // label and none print as raw resource id integers, not the resolved text.
        return FragmentStateUtil.buildMixedString("TickWords(label=", this.labelRes, ", none=", this.noneRes, ", names=").toString() + this.names + ", unit=" + this.unit + ", counted=" + this.counted + ", back=" + this.back + ")";
    }
}
