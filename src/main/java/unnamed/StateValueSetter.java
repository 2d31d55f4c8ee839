package unnamed;

import kotlin.Unit;

/**
 * A text field's onValueChange that writes each new value into its state. Kind 29 is the saved-spot
 * form's name field (SpotSettingsContent); the other kinds' callers add theirs.
 */
public final class StateValueSetter implements ValueMapper {
    public final MutableState2 state;
    public final byte kind;

    public StateValueSetter(MutableState2 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    /** The same over a state held under the MutableState name (ConditionPickerContent kinds 6, 7). */
    public StateValueSetter(MutableState state, byte kind) {
        this((MutableState2) state, kind);
    }

    @Override
    public final Object map(Object value) {
        // The null check only.
        value.getClass();
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
