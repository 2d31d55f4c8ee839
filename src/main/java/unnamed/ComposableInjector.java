package unnamed;

import kotlin.jvm.functions.Function2;

/** Compose's Updater for a layout node under this name: set = NodeUpdater.set, prepareUpdate = NodeUpdater.applyPending. */
public final class ComposableInjector {
    public static void set(Function2 setter, Object composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void prepareUpdate(Object composer) {
        NodeUpdater.applyPending(composer);
    }
}
