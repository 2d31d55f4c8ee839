/*
 * Holds an action banner's icon, two texts and two callbacks, and when invoked with a Composer
 * draws them through HomeCardsKt.ActionBannerRow.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** ActionBanner's surface content (HomeCardsKt.ActionBannerRow). */
public final class ActionBannerContent implements Function2 {
    public final ImageVector icon;
    public final String message;
    public final ActionCallback onAction;
    public final ActionCallback onDismiss;
    public final String actionLabel;
    public final String dismissLabel;

    public ActionBannerContent(ImageVector icon, String message, ActionCallback onAction, ActionCallback onDismiss, String actionLabel, String dismissLabel) {
        this.icon = icon;
        this.message = message;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.actionLabel = actionLabel;
        this.dismissLabel = dismissLabel;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The wrapper's real vector is passed rather than the ImageVector itself, the second
        // invoke argument is ignored, and the row is called with changed flags 0.
        HomeCardsKt.ActionBannerRow(icon.real, message, onAction, onDismiss, actionLabel, dismissLabel,
                (androidx.compose.runtime.Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
