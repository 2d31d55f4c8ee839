/*
 * Forwards two spacer steps to LayoutHelpers unchanged and adds no logic of its own.
 */
package unnamed;

/** R8-outlined spacer steps under ContentLambda3's holder name (see LayoutHelpers). */
public final class LayoutSteps {
    private LayoutSteps() {
    }

    /** Spacer(Modifier.height(height)) then stringResource(id). */
    public static String spacerThenString(float height, int id, androidx.compose.runtime.Composer composer, Object sameComposer,
            androidx.compose.ui.Modifier modifier) {
        // The call runs through spacerThenString to paddedString, so the spacer is emitted before
        // the string resource is looked up.
        return LayoutHelpers.spacerThenString(height, id, composer, sameComposer, modifier);
    }

    /** Composer.end(isNode) then Spacer(Modifier.height(height)). */
    public static void closeWithSpacer(androidx.compose.runtime.Composer composer, boolean isNode, androidx.compose.ui.Modifier modifier,
            float height, Object sameComposer) {
        // The composer's end(isNode) runs before the spacer is added.
        LayoutHelpers.endNodeThenSpacer(composer, isNode, modifier, height, sameComposer);
    }
}
