/*
 * A value object pairing a vector value with an easing transform. Equality compares both fields,
 * while hashCode and toString also include a fixed arc mode of 0 that is not stored.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class VectorizedKeyframeElementInfo {
    public final VectorValueSpec vectorValue;
    public final FloatTransform easing;

    public VectorizedKeyframeElementInfo(VectorValueSpec vectorValue, FloatTransform easing) {
        this.vectorValue = vectorValue;
        this.easing = easing;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VectorizedKeyframeElementInfo)) return false;
        VectorizedKeyframeElementInfo that = (VectorizedKeyframeElementInfo) other;
        return Intrinsics.areEqual(this.vectorValue, that.vectorValue) && Intrinsics.areEqual(this.easing, that.easing);
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException for a null field, which equals tolerates. Example with
        // hashes 1 and 2: 31*1+2 = 33, then 33*31+0 = 1023.
        int result = vectorValue.hashCode();
        result = 31 * result + easing.hashCode();
        result = 31 * result + Integer.hashCode(0);
        return result;
    }

    @Override
    public final String toString() {
        return "VectorizedKeyframeSpecElementInfo(vectorValue=" + vectorValue + ", easing=" + easing + ", arcMode=ArcMode(value=0))";
    }
}
