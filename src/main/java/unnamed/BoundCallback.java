package unnamed;

import kotlin.Unit;

/**
 * A click that hands one value to a callback: 26 the picked content type to onPick, 27 the website link to onSave; and
 * kind 6, a plan option's toggle (SubscriptionLambda kind 0), which hands the option and the new checked state to its
 * Function2.
 */
public final class BoundCallback implements ActionCallback, ValueMapper {
    public final Object first;
    public final Object second;
    public final byte kind;

    public BoundCallback(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object map(Object checked) {
        return ((kotlin.jvm.functions.Function2) first).invoke(second, checked);
    }

    @Override
    public Object invoke() {
        if (kind == 26) {
            ((ValueMapper) first).map(second);
        } else {
            ((ValueMapper) second).map(first);
        }
        return Unit.INSTANCE;
    }
}
