package unnamed;

/** Compose's Color.equals-impl0 as the files call it: equality of two packed color values. */
public final class ValueEquality {
    public static boolean areEqual(long first, long second) {
        return first == second;
    }
}
