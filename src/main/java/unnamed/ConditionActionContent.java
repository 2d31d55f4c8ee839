/*
 * Deferred composable call that renders ConditionCards.appConditionCard with six values captured
 * at construction. kind is stored and switched on, but both branches make the same call with the
 * same arguments, so every kind draws the same card. The changed flags handed to the card are
 * computed from the constant 32833 through Composer.updateChangedFlags rather than taken from the
 * caller's mask, and composerArg must be a Composer.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ConditionActionContent implements Function2 {
    public final byte kind;
    public final ComposeScope onConfirm;
    public final Line shape;
    public final ValueMapper onDismiss;
    public final Action onClick;
    public final LinkNode settings;
    public final Action onCancel;

    /**
     * Keeps the references passed in; the card receives them in this order on every invocation.
     */
    public ConditionActionContent(ComposeScope onConfirm, Line shape, ValueMapper onDismiss, Action onClick, LinkNode settings, Action onCancel, int i, byte kind) {
        this.kind = kind;
        this.onConfirm = onConfirm;
        this.shape = shape;
        this.onDismiss = onDismiss;
        this.onClick = onClick;
        this.settings = settings;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // Computed again on each call, so the card always gets the same flags.
                    int changed = Composer.updateChangedFlags(32833);
                    ConditionCards.appConditionCard(this.onConfirm, this.shape, this.onDismiss, this.onClick, this.settings, this.onCancel, composer, changed);
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = Composer.updateChangedFlags(32833);
                    ConditionCards.appConditionCard(this.onConfirm, this.shape, this.onDismiss, this.onClick, this.settings, this.onCancel, composer, changed);
                    return unit;
                }
        }
    }
}
