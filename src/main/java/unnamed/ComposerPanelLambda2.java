/*
 * Holds every argument of one PlannerPanel.ComposerPanel call together with the caller's changed
 * flags, and on invoke runs ComposerPanel again with those same arguments on the composer it is
 * handed. The second invoke argument is ignored, so the restart always uses the flags stored here.
 * The stored flags get bit 0 set and go through Composer.updateChangedFlags before the call, and
 * the result is always Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts PlannerPanel.ComposerPanel with the same arguments and the caller's flags (its restart scope's block). */
public final class ComposerPanelLambda2 implements Function2 {
    public final ComposerState state;
    public final ActionCallback onBack;
    public final ValueMapper onSubmit;
    public final ActionCallback onHistory;
    public final ActionCallback onSettings;
    public final ValueMapper onItemAction;
    public final ActionCallback onAttachImage;
    public final ActionCallback onStartVoice;
    public final ActionCallback onStopVoice;
    /**
     * The caller's changed bitmask, fixed at construction, so every restart starts from the same
     * value.
     */
    public final int changed;

    public ComposerPanelLambda2(ComposerState state, ActionCallback onBack, ValueMapper onSubmit, ActionCallback onHistory, ActionCallback onSettings, ValueMapper onItemAction, ActionCallback onAttachImage, ActionCallback onStartVoice, ActionCallback onStopVoice, int changed) {
        this.state = state;
        this.onBack = onBack;
        this.onSubmit = onSubmit;
        this.onHistory = onHistory;
        this.onSettings = onSettings;
        this.onItemAction = onItemAction;
        this.onAttachImage = onAttachImage;
        this.onStartVoice = onStartVoice;
        this.onStopVoice = onStopVoice;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedNow) {
        // ORing with 1 always sets bit 0, whatever the caller passed. For example, a captured 6
        // becomes 7 before updateChangedFlags adjusts it, and a captured 7 stays 7.
        PlannerPanel.ComposerPanel(state, onBack, onSubmit, onHistory, onSettings, onItemAction, onAttachImage, onStartVoice, onStopVoice, (Composer) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
