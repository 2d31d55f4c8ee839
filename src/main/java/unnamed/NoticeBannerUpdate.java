/*
 * Captures a NoticeBanner call's arguments and changed flags so the composer can run the banner
 * again on restart; invoke uses the composer it is given and rebuilds the flags each time.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts SignedOutNotice.NoticeBanner with the same arguments and the caller's flags (its restart scope's block). */
public final class NoticeBannerUpdate implements Function2 {
    public final String message;
    public final boolean active;
    public final ActionCallback onAction;
    public final ActionCallback onSecondaryAction;
    public final ActionCallback onDismiss;
    public final ComposeModifier modifier;
    public final int changed;

    public NoticeBannerUpdate(String message, boolean active, ActionCallback onAction, ActionCallback onSecondaryAction, ActionCallback onDismiss, ComposeModifier modifier, int changed) {
        this.message = message;
        this.active = active;
        this.onAction = onAction;
        this.onSecondaryAction = onSecondaryAction;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * changedNow is ignored; the flags come only from the stored changed value.
     */
    @Override
    public final Object invoke(Object composer, Object changedNow) {
        Composer c = (Composer) composer;
        // Or-ing 1 sets the lowest bit before updateChangedFlags derives the flags for the new
        // run; for example, a stored 0 becomes 1 first.
        int f = Composer.updateChangedFlags(changed | 1);
        SignedOutNotice.NoticeBanner(message, active, onAction, onSecondaryAction, onDismiss, modifier, c, f);
        return Unit.INSTANCE;
    }
}
