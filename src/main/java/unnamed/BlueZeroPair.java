/*
 * Value type with no fields that stands for the fixed integer pair 0 and -16776961; equals,
 * hashCode and toString all work from those two constants.
 */
package unnamed;

public final class BlueZeroPair {

    @Override
    public final boolean equals(Object other) {
        Integer second = -16776961;
        Integer first = 0;
        // Each constant is compared with itself, so the result depends only on the instanceof
        // check.
        return other instanceof BlueZeroPair && first.equals(first) && second.equals(second);
    }

    @Override
    public final int hashCode() {
        return Integer.valueOf(0).hashCode() ^ Integer.valueOf(-16776961).hashCode();
    }

    @Override
    public final String toString() {
        return "Pair{" + String.valueOf(Integer.valueOf(0)) + " " + String.valueOf(Integer.valueOf(-16776961)) + "}";
    }
}
