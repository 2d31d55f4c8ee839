/*
 * Turns a saved set of condition-card arguments into a two-argument Compose callback. invoke
 * treats its first argument as the Composer and re-renders ConditionCards.groupCard with the
 * captured scope, request (cast to Line), type, transformer, both callbacks, items and label.
 * Every value of $$kind takes the same path, so the kind byte does not change the call, and the
 * second argument is not read.
 */
package unnamed;
import androidx.compose.foundation.layout.ColumnScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import java.util.List;

public final class ActionInvoker implements Function2
{
    public final byte $$kind;
    public final ColumnScope scope;
    public final ConditionRequest request;
    public final ConditionType type;
    public final Transformer transformer;
    public final ActionCallback primary;
    public final List items;
    public final String label;
    public final ActionCallback secondary;

    /**
     * The int parameter is not stored; only the byte b becomes $$kind.
     */
    public ActionInvoker(final ColumnScope scope, final ConditionRequest request, final ConditionType type, final Transformer transformer, final ActionCallback primary, final List items, final String label, final ActionCallback secondary, final int ignored, final byte b) {
        this.$$kind = b;
        this.scope = scope;
        this.request = request;
        this.type = type;
        this.transformer = transformer;
        this.primary = primary;
        this.items = items;
        this.label = label;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // All three branches are identical, so a new kind needs no new case unless it must render
        // something else.
        switch ($$kind) {
            case 0 : {
                Composer composer = (Composer)o;
                // The flags passed to groupCard come from the same constant, 449, in every branch.
                int flags = Composer.updateChangedFlags(449);
                // request must be a Line at runtime, or this cast throws ClassCastException.
                ConditionCards.groupCard(scope, (Line) request, type, transformer, primary, items, label, secondary, composer, flags);
                return Unit.INSTANCE;
            }
            case 1 : {
                Composer composer = (Composer)o;
                int flags = Composer.updateChangedFlags(449);
                ConditionCards.groupCard(scope, (Line) request, type, transformer, primary, items, label, secondary, composer, flags);
                return Unit.INSTANCE;
            }
            default : {
                Composer composer = (Composer)o;
                int flags = Composer.updateChangedFlags(449);
                ConditionCards.groupCard(scope, (Line) request, type, transformer, primary, items, label, secondary, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
