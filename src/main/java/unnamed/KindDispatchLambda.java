/*
 * Two-argument callback that renders one of five composables for a stored modifier, chosen by the
 * kind byte. Kinds 0 to 3 each map to their own helper, and any other value falls to
 * ComposeButtons.render. The first argument is used as the composer. The second is only checked
 * for null through getClass and is otherwise ignored, as is the int constructor argument.
 */
package unnamed;

import kotlin.Unit;

public final class KindDispatchLambda implements qp1 {
    public final byte kind;
    public final ComposeModifier modifier;

    public KindDispatchLambda(ComposeModifier composeModifier, int i, byte b) {
        this.kind = b;
        this.modifier = composeModifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Object unit = Unit.INSTANCE;
        ComposeModifier composeModifier = this.modifier;
        mq1 composer = (mq1) obj;
        ((Integer) obj2).getClass();
        switch (b) {
            case 0:
                ComposeUiHelpers.AiGeneratedLabel(composeModifier, composer, Composer.updateChangedFlags(1));
                return unit;
            case 1:
                ComposeRowsHelper.render(composeModifier, composer, Composer.updateChangedFlags(1));
                return unit;
            case 2:
                BinsIconSource.render(composeModifier, composer, Composer.updateChangedFlags(7));
                return unit;
            case 3:
                ComposeUiHelpers.FeatureGraphic(composeModifier, composer, Composer.updateChangedFlags(1));
                return unit;
            default:
                ComposeButtons.render(composeModifier, composer, Composer.updateChangedFlags(7));
                return unit;
        }
    }
}
