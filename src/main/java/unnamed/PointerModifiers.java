/*
 * Value wrapper whose equality, hash and text form depend only on the packed int.
 */
package unnamed;

/**
 * Packed keyboard modifier flags of a pointer event.
 */
public final class PointerModifiers {
    public final int packedValue;

    public PointerModifiers(int packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public final boolean equals(Object other) {
        // Null and any other type are unequal, since instanceof fails for both.
        return other instanceof PointerModifiers && this.packedValue == ((PointerModifiers) other).packedValue;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return FragmentStateUtil.concat(this.packedValue, "PointerKeyboardModifiers(packedValue=", ")");
    }
}
