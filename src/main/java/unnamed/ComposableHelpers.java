/*
 * Hands the weather card's composable lambdas on to ComposableLambdas and draws its divider
 * through UiControlsKt, adding nothing of its own.
 */
package unnamed;

/** Composable lambdas and a divider under the weather card's holder name. */
public final class ComposableHelpers {
    private ComposableHelpers() {
    }

    public static ComposableHost lambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return ComposableLambdas.composableLambda(key, block, composer);
    }

    /**
     * The caller's changed flags are dropped; the divider always gets 0.
     */
    public static void divider(androidx.compose.ui.Modifier modifier, float thickness, long color, androidx.compose.runtime.Composer composer, int changed) {
        UiControlsKt.uiHorizontalDivider(modifier, thickness, color, composer, 0);
    }
}
