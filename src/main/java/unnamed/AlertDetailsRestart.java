/*
 * Keeps the arguments of one Util.composeAlertDetails call so that content can be drawn again
 * later. invoke takes the composer handed to it, wraps it with Composer.of and repeats the call
 * with the saved actions, resource ids and flags, then returns Unit.
 */
package unnamed;

import kotlin.Unit;

/** Restarts Util.composeAlertDetails with the same arguments. */
public final class AlertDetailsRestart implements qp1 {
    private final Action onAccept;
    private final Action onSecondaryAction;
    private final Action onClose;
    private final Action onBack;
    private final Action onManual;
    private final int manualLabelRes;
    private final int manualHintRes;
    private final int changed;
    private final int defaults;

    public AlertDetailsRestart(Action onAccept, Action onSecondaryAction, Action onClose, Action onBack, Action onManual, int manualLabelRes,
            int manualHintRes, int changed, int defaults) {
        this.onAccept = onAccept;
        this.onSecondaryAction = onSecondaryAction;
        this.onClose = onClose;
        this.onBack = onBack;
        this.onManual = onManual;
        this.manualLabelRes = manualLabelRes;
        this.manualHintRes = manualHintRes;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        // The flags given to invoke are not read. The saved changed value goes through
        // Composer.updateChangedFlags with its lowest bit set, and defaults passes through as
        // saved.
        Util.composeAlertDetails(onAccept, onSecondaryAction, onClose, onBack, onManual, manualLabelRes, manualHintRes,
                Composer.of((androidx.compose.runtime.Composer) composer), Composer.updateChangedFlags(changed | 1),
                defaults);
        return Unit.INSTANCE;
    }
}
