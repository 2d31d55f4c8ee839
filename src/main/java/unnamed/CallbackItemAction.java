package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A pick menu's entry (ComposableBlock kinds 3 and 14; kinds 4 and 20 here): closes the menu (expanded false) and gives onSelect the item. */
public final class CallbackItemAction implements ActionCallback {
    public final Function1 onSelect;
    public final Object item;
    public final MutableState expanded;
    public final byte kind;

    public CallbackItemAction(Function1 onSelect, Object item, MutableState expanded, byte kind) {
        this.onSelect = onSelect;
        this.item = item;
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        expanded.setValue(Boolean.FALSE);
        onSelect.invoke(item);
        return Unit.INSTANCE;
    }
}
