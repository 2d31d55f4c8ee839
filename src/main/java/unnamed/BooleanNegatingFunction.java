/*
 * Sets canFocus on FocusProperties from a boolean action, forced to false when negate is set.
 */
package unnamed;
import kotlin.Unit;

public final class BooleanNegatingFunction extends AbstractLambda implements cp1 {
    public final ap1 source;
    public final boolean negate;

    public BooleanNegatingFunction(ap1 action, boolean negate) {
        super(1);
        this.negate = negate;
        this.source = action;
    }

    /**
     * With negate true, canFocus becomes false and source.b() is never called. Otherwise canFocus
     * follows the Boolean that b() returns.
     */
    @Override
    public final Object f(Object registry) {
        ((androidx.compose.ui.focus.FocusProperties) registry).setCanFocus(!negate && (Boolean) source.b());
        return Unit.INSTANCE;
    }
}
