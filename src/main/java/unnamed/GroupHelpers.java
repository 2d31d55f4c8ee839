package unnamed;

/** R8-outlined Compose statement pairs under this holder's names (see LayoutHelpers). */
public final class GroupHelpers {
    private GroupHelpers() {
    }

    /** Spacer(Modifier.width(width)) then stringResource(id). */
    public static String widthPaddedString(float width, int id, androidx.compose.runtime.Composer composer, Object sameComposer,
            androidx.compose.ui.Modifier modifier) {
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
}
