package unnamed;

/** TextUnitType equality on packed types (see TextUnitValues.type). */
public final class TextStyleUnits {
    private TextStyleUnits() {
    }

    public static boolean sameType(long type, long other) {
        return type == other;
    }
}
