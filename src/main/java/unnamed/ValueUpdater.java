package unnamed;

/**
 * A remembered callback that writes what it is handed into one state: kinds 2 and 3, a text field's new
 * text (the feedback form's message and email); kind 26, whether a focus change left the box focused.
 */
public final class ValueUpdater implements ValueMapper {
    public final MutableState state;
    public final byte kind;

    public ValueUpdater(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object map(Object value) {
        if (kind == 26) {
            state.setValue(((androidx.compose.ui.focus.FocusState) value).isFocused());
        } else {
            state.setValue(value);
        }
        return kotlin.Unit.INSTANCE;
    }
}
