package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A chip's click, by kind: 8 gives onToggle the day (the weekday chips); 19 puts the content type into its state. */
public final class SelectAction implements ActionCallback {
    public final Object first;
    public final Object second;
    public final byte kind;

    public SelectAction(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 19) {
            ((MutableState) second).setValue(first);
        } else {
            ((Function1) first).invoke(second);
        }
        return Unit.INSTANCE;
    }
}
