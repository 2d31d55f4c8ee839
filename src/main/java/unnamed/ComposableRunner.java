/*
 * Holds an overlay's card, dismiss policy and callbacks from construction until composition. Each
 * invoke then either draws them all through overlayScreen or skips when the composer allows.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The composable body of an overlay window (kind 1, the one OverlayTask builds): the step's card
 * with the ways out its dismiss policy gives (see OverlayScreenKt.overlayScreen).
 */
public final class ComposableRunner implements Function2 {
    public final Payload card;
    public final DismissPolicy dismiss;
    public final Action onLeave;
    public final boolean fullscreen;
    public final Action onClosed;
    public final Transformer onRoute;
    public final Action onDismiss;
    public final byte kind;

    public ComposableRunner(Payload card, DismissPolicy dismiss, Action onLeave, boolean fullscreen, Action onClosed,
            Transformer onRoute, Action onDismiss, byte kind) {
        this.card = card;
        this.dismiss = dismiss;
        this.onLeave = onLeave;
        this.fullscreen = fullscreen;
        this.onClosed = onClosed;
        this.onRoute = onRoute;
        this.onDismiss = onDismiss;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        // p0 is this project's Composer wrapper; p1 carries the changed flags as a boxed Integer.
        Composer composer = (Composer) p0;
        int flags = (Integer) p1;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            // Passing 0 as changed flags tells overlayScreen nothing is known about its arguments,
            // so it compares each one itself.
            OverlayScreenKt.overlayScreen(card, dismiss, onLeave, fullscreen, onClosed, onRoute, onDismiss, composer, 0);
        } else {
            // On a skip, skipToGroupEnd keeps the group's earlier output as it was.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
