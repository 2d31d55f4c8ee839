package unnamed;

/** The same as ValueEquality (Compose's Color.equals-impl0), under the name ColorScheme2 calls. */
public final class o15 {
    private o15() {
    }

    public static boolean a(long first, long second) {
        return ValueEquality.areEqual(first, second);
    }
}
