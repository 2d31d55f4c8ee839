package unnamed;

/** The R8 facade that ComposeSlotTable holds, under the name ComposeHelpers and SubscriptionLambda call: node key hash and icon path steps. */
public final class SlotTable {
    private SlotTable() {
    }

    public static void setCompositeKeyHash(int hash, Object composer, kotlin.jvm.functions.Function2 setter, Object sameComposer) {
        ComposeSlotTable.applyCompositeKeyHash(hash, composer, setter, sameComposer);
    }

    public static void applyKeyHash(int hash, Object composer, kotlin.jvm.functions.Function2 setter, Object sameComposer) {
        ComposeSlotTable.applyCompositeKeyHash(hash, composer, setter, sameComposer);
    }

    public static PathData pathStart(float x, float y) {
        return ComposeSlotTable.startPath(x, y);
    }

    public static PathData arcTo(PathData path, float x, float y, float dx, float dy) {
        return ComposeSlotTable.arcTo(path, x, y, dx, dy);
    }
}
