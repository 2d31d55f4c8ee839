/*
 * Keeps every argument of one ActionBanner call, its changed flags included, so that invoking it
 * with a Composer composes the banner again with those same values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts HomeComponentsKt.ActionBanner with the same arguments and the caller's flags (its restart scope's block). */
public final class ActionBannerUpdate implements Function2 {
    public final ImageVector icon;
    public final String message;
    public final String actionLabel;
    public final String dismissLabel;
    public final ActionCallback onAction;
    public final ActionCallback onDismiss;
    public final ComposeModifier modifier;
    public final int changed;

    public ActionBannerUpdate(ImageVector icon, String message, String actionLabel, String dismissLabel, ActionCallback onAction, ActionCallback onDismiss, ComposeModifier modifier, int changed) {
        this.icon = icon;
        this.message = message;
        this.actionLabel = actionLabel;
        this.dismissLabel = dismissLabel;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedNow) {
        Composer c = (Composer) composer;
        // OR-ing 1 sets the low bit, which Compose reads as a forced recomposition, before
        // updateChangedFlags adapts the saved flags for this new call.
        int f = Composer.updateChangedFlags(changed | 1);
        HomeComponentsKt.ActionBanner(icon, message, actionLabel, dismissLabel, onAction, onDismiss, modifier, c, f);
        return Unit.INSTANCE;
    }
}
