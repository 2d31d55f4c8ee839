package unnamed;

/** kotlin.collections' shared empty list (emptyList()) under the content cards' name. */
public final class EmptyListObject {
    public static final java.util.List INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private EmptyListObject() {
    }
}
