package unnamed;

import kotlin.Unit;

/**
 * A form text field's onValueChange (ScreenRenderer kind 1 package, threshold and hours fields):
 * puts the typed text into the state it was built with. kind is the call site's tag.
 */
public class TextUpdateAction implements ValueMapper, cp1 {
    public final androidx.compose.runtime.MutableState state;
    public final byte kind;

    public TextUpdateAction(androidx.compose.runtime.MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object map(Object text) {
        state.setValue(text);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object text) {
        return map(text);
    }

    @Override
    public Object f(Object text) {
        return map(text);
    }
}
