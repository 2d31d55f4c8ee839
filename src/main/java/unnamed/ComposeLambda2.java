/*
 * Calls ConditionSummaryRow.ConditionSummary again with its captured node and two actions each
 * time it is invoked with a Composer, checking the Integer argument only for null.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposeLambda2 implements Function2 {
    public final StyleNode node;
    public final Action primaryAction;
    public final Action secondaryAction;
    public final short changed;

    public ComposeLambda2(StyleNode styleNode, Action primaryAction, Action secondaryAction, int changed) {
        this.node = styleNode;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        // Only the low 16 bits of the changed value are kept, so 0x10003 is stored as 3; bit 0 is
        // then set before the flags are updated.
        this.changed = (short) changed;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int flags = Composer.updateChangedFlags(this.changed | 1);
        ConditionSummaryRow.ConditionSummary(this.node, this.primaryAction, this.secondaryAction, composer, flags);
        return Unit.INSTANCE;
    }
}
