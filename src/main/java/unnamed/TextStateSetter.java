package unnamed;

import kotlin.Unit;

/** A text field's onValueChange (ComposableBlock kinds 8 and 9): puts the typed text into its state. */
public final class TextStateSetter implements Transformer {
    public final MutableState state;
    public final byte kind;

    public TextStateSetter(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object map(Object text) {
        state.setValue(text);
        return Unit.INSTANCE;
    }
}
