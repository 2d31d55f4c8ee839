package unnamed;

/** kotlin.collections' shared empty set (emptySet()). */
public final class EmptySetHolder {
    public static final java.util.Set instance = kotlin.collections.SetsKt.emptySet();

    private EmptySetHolder() {
    }
}
