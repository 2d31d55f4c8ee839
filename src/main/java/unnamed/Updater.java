package unnamed;

/** Compose's Updater as the inlined Layout calls name it (set a node property, then the deactivated-node check); hands on to NodeUpdater. */
public final class Updater {
    private Updater() {
    }

    public static void set(kotlin.jvm.functions.Function2 setter, Object composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void syncKeyHash(Object composer) {
        NodeUpdater.applyPending(composer);
    }

    public static void completeUpdates(Object composer) {
        NodeUpdater.applyPending(composer);
    }
}
