/*
 * Stores the arguments of one MathUtilUi.OverlayContainer call so that invoking it with a composer
 * repeats that same call. The second argument is ignored, and Unit is always returned.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** MathUtilUi.OverlayContainer's restart block. */
public final class OverlayRestart implements Function2 {
    private final GestureSpec gestures;
    private final OverlayController controller;
    private final boolean visible;
    private final Action onShown;
    private final Action onDismiss;
    private final ComposableBlock content;
    /**
     * These are the change-flag bits as the caller gave them. Invoke ORs in bit 1 and passes the
     * result through Composer.updateChangedFlags.
     */
    private final int changed;

    public OverlayRestart(GestureSpec gestures, OverlayController controller, boolean visible, Action onShown, Action onDismiss,
            ComposableBlock content, int changed) {
        this.gestures = gestures;
        this.controller = controller;
        this.visible = visible;
        this.onShown = onShown;
        this.onDismiss = onDismiss;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The first argument is cast to UiComposer, so any other composer type fails with a
        // ClassCastException.
        MathUtilUi.OverlayContainer(gestures, controller, visible, onShown, onDismiss, content, (UiComposer) composer,
                Composer.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
