/*
 * Composable block that hands the overlay's visibility, animated progress, dismiss action,
 * dismissible flag and content to OverlayBodyContent. The modifier comes from a shared reference
 * that is read on every call rather than at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

/** MathUtilUi.OverlayContainer's body (OverlayPartsKt.OverlayBodyContent) with the modifier its gestures built. */
public final class OverlayBody implements Function2 {
    private final Ref.ObjectRef modifier;
    private final boolean visible;
    private final AnimatedState progress;
    private final Action onDismiss;
    private final boolean dismissible;
    private final ComposableBlock content;
    private final OverlayController controller;

    public OverlayBody(Ref.ObjectRef modifier, boolean visible, AnimatedState progress, Action onDismiss, boolean dismissible,
            ComposableBlock content, OverlayController controller) {
        this.modifier = modifier;
        this.visible = visible;
        this.progress = progress;
        this.onDismiss = onDismiss;
        this.dismissible = dismissible;
        this.content = content;
        this.controller = controller;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // modifier.element is read here, so a modifier placed in the reference after construction
        // is the one used; the incoming changed value is not forwarded, and 0 goes instead.
        OverlayPartsKt.OverlayBodyContent((androidx.compose.ui.Modifier) modifier.element, visible, progress, onDismiss, dismissible, content,
                (androidx.compose.runtime.Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
