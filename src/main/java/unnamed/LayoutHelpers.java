package unnamed;

import kotlin.jvm.functions.Function2;

/** Layout-node glue under this holder's names: the composite key hash is set like any node value (NodeUpdater.set). */
public final class LayoutHelpers {
    public static void setKeyHash(int hash, Object composer, Function2 setter, Object sameComposer) {
        NodeUpdater.set(setter, composer, hash);
    }

    public static void applyKeyHash(int hash, Object composer, Function2 setter, Object sameComposer) {
        NodeUpdater.set(setter, composer, hash);
    }
}
