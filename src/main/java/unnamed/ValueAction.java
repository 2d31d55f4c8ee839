package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A click that hands on one value, by kind: 2 gives the travel mode to onSelect (ComposableBlock kind 7);
 * 10 closes the menu (expanded false) and runs the menu's action (kind 12).
 */
public final class ValueAction implements ActionCallback {
    public final Object target;
    public final Object value;
    public final byte kind;

    public ValueAction(Object target, Object value, byte kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 10) {
            ((MutableState) value).setValue(Boolean.FALSE);
            ((MenuController) target).invoke();
        } else {
            ((Function1) target).invoke(value);
        }
        return Unit.INSTANCE;
    }
}
