package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A menu item's click (ComposableBlock kind 12, kind 0 here): closes the menu (expanded false), then runs action. */
public final class CallbackPairAction implements ActionCallback {
    public final Function0 action;
    public final MutableState expanded;
    public final byte kind;

    public CallbackPairAction(Function0 action, MutableState expanded, byte kind) {
        this.action = action;
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        expanded.setValue(Boolean.FALSE);
        action.invoke();
        return Unit.INSTANCE;
    }
}
