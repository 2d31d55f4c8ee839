/*
 * Holds the ComposeUiNode.Companion factory holder under two field names and wraps foundation's
 * aspectRatio in the files' UiModifiers type.
 */
package unnamed;

/** ComposeUiNode.Companion (the layout node's factory holder the inlined layouts null-check). */
public final class BoxStyles {
    public static final androidx.compose.ui.node.ComposeUiNode.Companion DEFAULT_VALUE = androidx.compose.ui.node.ComposeUiNode.Companion;
    public static final androidx.compose.ui.node.ComposeUiNode.Companion instance = DEFAULT_VALUE;

    /** Modifier.aspectRatio(ratio). */
    public static UiModifiers aspectRatio(androidx.compose.ui.Modifier modifier, float ratio) {
        // Passing false means width constraints are matched before height constraints.
        return UiModifiers.wrap(androidx.compose.foundation.layout.AspectRatioKt.aspectRatio(UiModifiers.unwrap(modifier), ratio, false));
    }

    private BoxStyles() {
    }
}
