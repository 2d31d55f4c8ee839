package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A card's first and second buttons (ComposableBlock kind 2): each gives onItem its own number (kind 1 or 2). */
public final class CallbackInvoker implements ActionCallback {
    public final Function1 onItem;
    public final byte kind;

    public CallbackInvoker(Function1 onItem, byte kind) {
        this.onItem = onItem;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onItem.invoke((int) kind);
        return Unit.INSTANCE;
    }
}
