package unnamed;

import kotlin.jvm.functions.Function2;

/** Node updates under another holder name; they hand on to NodeUpdater (Compose's Updater). */
public final class ComposersHelper {
    private ComposersHelper() {
    }

    public static void update(Function2 setter, Object composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    /** The reconcile step between the key hash and the modifier (NodeUpdater.applyPending). */
    public static void applyKeyHash(Object composer) {
        NodeUpdater.applyPending(composer);
    }
}
