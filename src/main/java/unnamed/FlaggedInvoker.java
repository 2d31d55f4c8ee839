/*
 * Adapts a two-argument Compose-style callback into one of three button composables, chosen by the
 * kind byte: 0 draws the toggle button, 1 the flag button and any other value the save-spot
 * button, each given the stored flag and action.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class FlaggedInvoker implements Function2 {
    public final boolean flag;

    public final Action action;

    public final byte kind;

    /**
     * The int parameter is accepted but not stored, so only kind, flag and action shape what
     * invoke does.
     */
    public FlaggedInvoker(boolean flag, Action action, int i, byte kind) {

        this.kind = kind;
        this.flag = flag;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final byte kind = this.kind;
        final Unit unit = Unit.INSTANCE;
        final Action action = this.action;
        final boolean flag = this.flag;
        // obj must be the Composer, and obj2 must be an Integer; its value is unboxed but ignored,
        // so a non-Integer argument throws ClassCastException.
        final Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                // Every branch passes updateChangedFlags(1) as the changed-flags value and returns
                // Unit.
                ToggleActionUi.ToggleActionButton(flag, action, composer, Composer.updateChangedFlags(1));
                return unit;
            case 1:
                FlagActionUi.FlagActionButton(flag, action, composer, Composer.updateChangedFlags(1));
                return unit;
            default:
                SpotUiKt.SaveSpotButton(flag, action, composer, Composer.updateChangedFlags(1)); // SaveSpotUi is SpotUiKt
                return unit;
        }
    }
}
