package unnamed;

/** R8-outlined Compose and string steps under LambdaDispatcher's name; each hands on to the team's helper of the same job. Other parts add theirs. */
public final class InlineHelpers {
    private InlineHelpers() {
    }

    /** Sets the composite key hash of the node being built (LayoutHelpers.applyKeyHash). */
    public static void updateKeyHash(int hash, Object composer, kotlin.jvm.functions.Function2 setter, Object sameComposer) {
        LayoutHelpers.applyKeyHash(hash, composer, setter, sameComposer);
    }

    /** Kotlin string template a + b + c. */
    public static String concat(Object a, Object b, Object c) {
        return ComposeSlotTable.concat(a, b, c);
    }

    /** A new subpath: moveTo(x, y), horizontalLineToRelative(dx), verticalLineToRelative(dy) (IconContent's Filled.Shop icon). */
    public static void addPathSegment(PathData path, float x, float y, float dx, float dy) {
        path.moveTo(x, y).horizontalLineToRelative(dx).verticalLineToRelative(dy);
    }

    /** The composite key hash set on a node (ShieldIconCache's order: hash, composer, boxed hash, setter). */
    public static void applyKeyHash(int hash, Object composer, Object boxedHash, kotlin.jvm.functions.Function2 setter) {
        LayoutHelpers.applyKeyHash(hash, composer, setter, composer);
    }

    /** Spacer(Modifier.height(height)) then the state's value (CanvasUtils.spacedValue). */
    public static Object spacerThenValue(androidx.compose.ui.Modifier modifier, float height, androidx.compose.runtime.Composer composer, Object state) {
        return CanvasUtils.spacedValue(modifier, height, composer, state);
    }

    /** stringResource(id) inside a replace group with the key (CanvasUtils.groupString). */
    public static String groupedString(Object composer, int key, int id, Object sameComposer, boolean isNode) {
        return CanvasUtils.groupString(composer, key, id, sameComposer, isNode);
    }
}
