package unnamed;

/** TextUpdateAction (a form text field's onValueChange: state <- text) under the DeviceState card's name. */
public final class EventStateSetter extends TextUpdateAction {
    public EventStateSetter(androidx.compose.runtime.MutableState state, byte kind) {
        super(state, kind);
    }
}
