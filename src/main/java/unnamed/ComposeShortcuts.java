package unnamed;

/** R8-outlined Compose statement pairs under this holder's names (see LayoutHelpers). */
public final class ComposeShortcuts {
    public static void spacerInGroup(float height, int key, androidx.compose.runtime.Composer composer, Object sameComposer,
            androidx.compose.ui.Modifier modifier) {
        LayoutHelpers.spacerInReplaceGroup(height, key, composer, sameComposer, modifier);
    }

    public static String spacedString(float height, int id, androidx.compose.runtime.Composer composer, Object sameComposer,
            androidx.compose.ui.Modifier modifier) {
        return LayoutHelpers.paddedString(height, id, composer, sameComposer, modifier);
    }

    public static void endNodeThenSpacer(androidx.compose.runtime.Composer composer, boolean isNode, androidx.compose.ui.Modifier modifier,
            float height, Object sameComposer) {
        LayoutHelpers.endNodeThenSpacer(composer, isNode, modifier, height, sameComposer);
    }
}
