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

    public static void spacer(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }

    /** material3 Scaffold with only containerColor (bit 6) and contentWindowInsets (bit 8) given, as the home calls it. */
    public static void scaffold(Object modifier, Object topBar, Object bottomBar, Object snackbarHost, Object fab, int fabPosition, long containerColor,
            long contentColor, androidx.compose.foundation.layout.WindowInsets insets, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        HomeUiKt.homeScaffold(containerColor, insets, content, composer, 0);
    }

    /** startReplaceGroup(key) then Spacer(Modifier.height(height)): the start of a conditional block (R8-outlined). */
    public static void spacerInReplaceGroup(float height, int key, androidx.compose.runtime.Composer composer, Object sameComposer,
            androidx.compose.ui.Modifier modifier) {
        composer.startReplaceGroup(key);
        Spacers.spacer(composer, ModifierWeight.height(modifier, height));
    }

    /** Spacer(Modifier.height(height)) then stringResource(id) (R8-outlined). */
    public static String paddedString(float height, int id, androidx.compose.runtime.Composer composer, Object sameComposer,
            androidx.compose.ui.Modifier modifier) {
        Spacers.spacer(composer, ModifierWeight.height(modifier, height));
        return StringResources.stringResource(id, composer);
    }

    /** The end of a layout node (Composer.end(isNode)) then Spacer(Modifier.height(height)) (R8-outlined). */
    public static void endNodeThenSpacer(androidx.compose.runtime.Composer composer, boolean isNode, androidx.compose.ui.Modifier modifier,
            float height, Object sameComposer) {
        ((Composer) composer).end(isNode);
        Spacers.spacer(composer, ModifierWeight.height(modifier, height));
    }

    public static String spacerThenString(float height, int id, androidx.compose.runtime.Composer composer, Object sameComposer,
            androidx.compose.ui.Modifier modifier) {
        return paddedString(height, id, composer, sameComposer, modifier);
    }

    /** The icon of a step with no condition ("always"). */
    public static IconResource alwaysIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.AllInclusiveKt.getAllInclusive(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** padding(horizontal, vertical) with its defaults mask. */
    public static <T extends androidx.compose.ui.Modifier> T paddingSymmetric(androidx.compose.ui.Modifier modifier, float horizontal, float vertical, int mask) {
        return ModifierExtensions.padding(modifier, horizontal, vertical, mask);
    }

    /** moveTo(x, y), horizontalLineToRelative(dx), verticalLineToRelative(dy). */
    public static PathData arcSegment(PathData path, float x, float y, float dx, float dy) {
        return path.moveTo(x, y).horizontalLineToRelative(dx).verticalLineToRelative(dy);
    }

    /** A vector path begun with moveTo(x, y) (ComposeSlotTable.startPath). */
    public static PathBuilder startPathAt(float x, float y) {
        return ComposeSlotTable.startPath(x, y);
    }

    /** paddedString under ComposableBlock's name: Spacer(height), then stringResource(id). */
    public static String spacedStringResource(float height, int id, androidx.compose.runtime.Composer composer, Object sameComposer,
            androidx.compose.ui.Modifier modifier) {
        return paddedString(height, id, composer, sameComposer, modifier);
    }

    /** Sets the open node's modifier, opens the children's group (key) and hands back the children to emit. */
    public static java.util.Iterator iterateChildren(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier, Function2 setModifier, int key,
            java.util.List children) {
        NodeUpdater.set(setModifier, composer, modifier);
        composer.startReplaceGroup(key);
        return children.iterator();
    }
}
