package unnamed;

import com.sepamo.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The label of TrialUsedContent's text button (its kind 0 row): a guest is offered an account ("Create an
 * account", what the guest body asks for), an account the plans ("See plans", the paywall's label).
 */
public final class TrialButtonLabel implements Function3 {
    public final boolean isGuest;

    public TrialButtonLabel(boolean isGuest) {
        this.isGuest = isGuest;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        if (((Composer) composer).shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 0x11) != 16)) {
            TextComponents.text(StringResources.getString(isGuest ? R.string.signup_consent_title : R.string.paywall_see_plans, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            ((Composer) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
