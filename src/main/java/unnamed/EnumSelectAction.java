package unnamed;

import kotlin.Unit;

/**
 * An option row's click in the usage and unused-app forms (ScreenRenderer kind 1, ScreenContentLambda3
 * kind 2): puts the row's value into the state it was built with. kind is the call site's tag.
 */
public class EnumSelectAction implements ap1 {
    public final Object value;
    public final ReadableState state;
    public final byte kind;

    public EnumSelectAction(Object value, ReadableState state, byte kind) {
        this.value = value;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object b() {
        ((androidx.compose.runtime.MutableState) state).setValue(value);
        return Unit.INSTANCE;
    }
}
