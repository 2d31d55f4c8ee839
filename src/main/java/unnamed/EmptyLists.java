package unnamed;

/** kotlin.collections' shared empty list (emptyList()) under the screens' holder name. */
public final class EmptyLists {
    public static final java.util.List EMPTY = kotlin.collections.CollectionsKt.emptyList();
    public static final java.util.List INSTANCE = EMPTY;

    private EmptyLists() {
    }
}
