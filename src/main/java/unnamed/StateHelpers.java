package unnamed;

/** Compose runtime state helpers as the cards inline them (mutableStateOf, remember { mutableStateOf(value) }). */
public final class StateHelpers {
    private StateHelpers() {
    }

    /** mutableStateOf(value) with the structural equality policy. */
    public static pf3 mutableStateOf(Object value) {
        return MutableState2.mutableStateOf(value);
    }

    /** A new mutableStateOf(value), stored as the composer's remembered value for this slot. */
    public static pf3 rememberFlag(boolean value, Object composer) {
        pf3 state = MutableState2.mutableStateOf(value);
        ((androidx.compose.runtime.Composer) composer).updateRememberedValue(state);
        return state;
    }
}
