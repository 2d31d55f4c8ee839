package unnamed;

/** R8 name of Compose's Updater as the inlined layouts call it; hands on to NodeUpdater (parts add members, keep the Compose function in a comment). */
public final class n04 {
    private n04() {
    }

    /** Updater.set(value, setter). */
    public static void E(kotlin.jvm.functions.Function2 setter, Object composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    /** The deactivated-node check after the key hash. */
    public static void A(Object composer) {
        NodeUpdater.applyPending(composer);
    }

    /** Updater.set(compositeKeyHash, SetCompositeKeyHash). */
    public static void s(Object composer, int hash) {
        ComposeSlotTable.applyCompositeKeyHash(hash, composer, y24.p, composer);
    }

    /** stringResource(id). */
    public static String m(int id, Object composer) {
        return StringResources.stringResource(id, composer);
    }
}
