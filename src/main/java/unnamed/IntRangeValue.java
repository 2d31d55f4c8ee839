/*
 * An inclusive int range over ProgressionBase's first and last, which is empty when first exceeds
 * last. Equality and hashing treat all empty ranges as one value, so EMPTY equals any other empty
 * range and each of them hashes to -1. Non-empty ranges compare by endpoints alone and ignore
 * step.
 */
package unnamed;

public final class IntRangeValue extends ProgressionBase {

    /**
     * 1..0 serves as the canonical empty range because its first exceeds its last.
     */
    public static final IntRangeValue EMPTY = new IntRangeValue(1, 0, 1);

    public IntRangeValue(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }

    public final boolean contains(int value) {
        // Checks bounds only, not step alignment.
        return this.first <= value && value <= this.last;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof IntRangeValue) {
            // All empty ranges are equal to each other
            if (!this.isEmpty() || !((IntRangeValue) other).isEmpty()) {
                ProgressionBase range = (IntRangeValue) other;
                if (this.first != range.first || this.last != range.last) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (this.isEmpty()) {
            return -1;
        }
        // For example, 2..5 hashes to 2 * 31 + 5 = 67.
        return this.first * 31 + this.last;
    }

    @Override
    public final boolean isEmpty() {
        return this.first > this.last;
    }

    @Override
    public final String toString() {
        // Empty ranges still print their raw endpoints; EMPTY prints 1..0.
        return this.first + ".." + this.last;
    }
}
