package unnamed;

import kotlin.jvm.functions.Function2;

/** Layout-node glue under this holder's names: the composite key hash is set like any node value (NodeUpdater.set). */
public final class KeyHashHelpers {
    public static void setCompositeKeyHash(int hash, Object composer, Function2 setter, Object sameComposer) {
        NodeUpdater.set(setter, composer, hash);
    }
}
