package unnamed;

import kotlin.Unit;

/** The unlock card's confirm (kind 24): hands the condition built from the fields to the card's callback. */
public final class HostActionFocusListener implements Action {
    public final ValueMapper callback;
    public final Object value;
    public final byte kind;

    public HostActionFocusListener(ValueMapper callback, Object value, byte kind) {
        this.callback = callback;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        callback.invoke(value);
        return Unit.INSTANCE;
    }
}
