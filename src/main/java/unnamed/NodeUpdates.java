package unnamed;

import kotlin.jvm.functions.Function2;

/** Node updates under the name some files call them by; they hand on to NodeUpdater (Compose's Updater). */
public final class NodeUpdates {
    private NodeUpdates() {
    }

    public static void set(Function2 setter, Object composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void update(Function2 setter, Object composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void setKeyHash(int hash, Object composer, Function2 setter, Object sameComposer) {
        ComposeSlotTable.applyCompositeKeyHash(hash, composer, setter, sameComposer);
    }

    /** The reconcile step between the key hash and the modifier (same as NodeUpdater.applyPending). */
    public static void checkKeyHash(Object composer) {
        NodeUpdater.applyPending(composer);
    }

    public static void applyKeyHash(Object composer) {
        NodeUpdater.applyPending(composer);
    }

    public static void reuse(Object composer) {
        NodeUpdater.applyPending(composer);
    }

    public static void pushDefaultValue(Object composer) {
        NodeUpdater.applyPending(composer);
    }
}
