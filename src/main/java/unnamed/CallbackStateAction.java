package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A click over a callback and a state, by kind: 1 and 3 (the "new" entry of a pick menu, ComposableBlock kinds 3 and
 * 14) close the menu (state false) and give onSelect null; 8 (a text form's Save, kind 22) gives onSelect the state's
 * text.
 */
public final class CallbackStateAction implements ActionCallback {
    public final Function1 onSelect;
    public final MutableState state;
    public final byte kind;

    public CallbackStateAction(Function1 onSelect, MutableState state, byte kind) {
        this.onSelect = onSelect;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 8) {
            onSelect.invoke(state.getValue());
        } else {
            state.setValue(Boolean.FALSE);
            onSelect.invoke(null);
        }
        return Unit.INSTANCE;
    }
}
