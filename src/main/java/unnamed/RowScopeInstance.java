package unnamed;

/**
 * foundation's RowScopeInstance. weight(fill) is Modifier.weight(1f, fill): R8 folded the weight its one
 * caller passes (the row content that "carries the weight").
 */
public final class RowScopeInstance {
    public static final RowScopeInstance INSTANCE = new RowScopeInstance();

    private RowScopeInstance() {
    }

    public qx2 weight(boolean fill) {
        return new jf2(1.0F, fill);
    }
}
