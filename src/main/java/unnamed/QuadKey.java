/*
 * A value key made of four nullable SpanStyles. Two keys are equal exactly when all four styles
 * are pairwise equal, and the hash combines the same four in the same order, so equal keys always
 * hash alike.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.text.SpanStyle;

public final class QuadKey {

    public final SpanStyle fifthKey;
    public final SpanStyle fourthPush;
    public final SpanStyle sixthScale;
    public final SpanStyle thirdKey;

    public QuadKey(SpanStyle style2, SpanStyle style22, SpanStyle style23, SpanStyle style24) {
        this.thirdKey = style2;
        this.fourthPush = style22;
        this.fifthKey = style23;
        this.sixthScale = style24;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof QuadKey)) {
            return false;
        }
        QuadKey that = (QuadKey)obj;
        // areEqual treats two nulls as equal and one null as unequal without throwing.
        if (!Intrinsics.areEqual(thirdKey, that.thirdKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(fourthPush, that.fourthPush)) {
            return false;
        }
        if (!Intrinsics.areEqual(fifthKey, that.fifthKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(sixthScale, that.sixthScale)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each null style contributes 0.
        int result = thirdKey == null ? 0 : thirdKey.hashCode();
        int i2 = fourthPush == null ? 0 : fourthPush.hashCode();
        int i = fifthKey == null ? 0 : fifthKey.hashCode();
        int i3 = sixthScale == null ? 0 : sixthScale.hashCode();
        // This is the usual 31-based polynomial, and it wraps on int overflow. For example, parts
        // hashing to 1, 2, 3 and 4 give ((1*31+2)*31+3)*31+4 = 31810.
        return ((result * 31 + i2) * 31 + i) * 31 + i3;
    }
}
