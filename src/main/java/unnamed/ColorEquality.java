package unnamed;

/** The same as ValueEquality (Compose's Color.equals-impl0), under the name SliderColors calls. */
public final class ColorEquality {
    private ColorEquality() {
    }

    public static boolean areEqual(long first, long second) {
        return ValueEquality.areEqual(first, second);
    }
}
