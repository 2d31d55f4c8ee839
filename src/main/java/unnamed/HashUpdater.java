package unnamed;

/** An inlined layout's compositeKeyHash setter call (see ComposeSlotTable.applyCompositeKeyHash). */
public final class HashUpdater {
    private HashUpdater() {
    }

    public static void setHash(int hash, Object composer, kotlin.jvm.functions.Function2 setter, Object sameComposer) {
        ComposeSlotTable.applyCompositeKeyHash(hash, composer, setter, sameComposer);
    }
}
