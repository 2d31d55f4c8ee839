package unnamed;

/**
 * foundation's RowScopeInstance under its R8 name. a(fill) is Modifier.weight(1f, fill): R8 folded the weight its one
 * caller passes (the row content that "carries the weight").
 */
public final class z14 {
    public static final z14 a = new z14();

    private z14() {
    }

    public qx2 a(boolean fill) {
        return new jf2(1.0F, fill);
    }
}
