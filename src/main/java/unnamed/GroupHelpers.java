/*
 * Static pass-throughs that run short Compose call sequences for other composables: a width spacer
 * then a string lookup, spacer groups through LayoutHelpers, a keyed string lookup through
 * CanvasUtils, and a modifier set followed by the opening of a replace group. The group that
 * setModifierAndIterate opens stays open, so its caller must close it after its loop.
 */
package unnamed;

/** R8-outlined Compose statement pairs under this holder's names (see LayoutHelpers). */
public final class GroupHelpers {
    private GroupHelpers() {
    }

    /** Spacer(Modifier.width(width)) then stringResource(id). */
    public static String widthPaddedString(float width, int id, androidx.compose.runtime.Composer composer, Object sameComposer,
            androidx.compose.ui.Modifier modifier) {
        // The spacer is emitted before the string is read, so the composition records them in this
        // order.
        Spacers.spacer(composer, ModifierWeight.width(modifier, width));
        return StringResources.stringResource(id, composer);
    }

    public static void startGroupWithSpacer(float height, int key, androidx.compose.runtime.Composer composer, Object sameComposer,
            androidx.compose.ui.Modifier modifier) {
        LayoutHelpers.spacerInReplaceGroup(height, key, composer, sameComposer, modifier);
    }

    public static void endWithSpacer(androidx.compose.runtime.Composer composer, boolean isNode, androidx.compose.ui.Modifier modifier,
            float height, Object sameComposer) {
        LayoutHelpers.endNodeThenSpacer(composer, isNode, modifier, height, sameComposer);
    }

    /** stringResource(id) in a replace group (key): see CanvasUtils.stringResourceInGroup. */
    public static String paddedStringWithKey(Object composer, int key, int id, Object sameComposer, boolean isNode) {
        return CanvasUtils.stringResourceInGroup(composer, key, id, sameComposer, isNode);
    }

    /**
     * groupString and paddedStringWithKey forward the same five arguments to the same call, so
     * they return the same string.
     */
    public static String groupString(Object composer, int key, int id, Object sameComposer, boolean isNode) {
        return CanvasUtils.stringResourceInGroup(composer, key, id, sameComposer, isNode);
    }

    /** The node's modifier setter, then a replace group (key) around a loop: returns the items' iterator. */
    public static java.util.Iterator setModifierAndIterate(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier,
            kotlin.jvm.functions.Function2 setter, int key, Iterable items) {
        Updater.set(setter, composer, modifier);
        // This replace group is still open when the iterator is returned; the caller ends it once
        // it has walked the items.
        composer.startReplaceGroup(key);
        return items.iterator();
    }
}
