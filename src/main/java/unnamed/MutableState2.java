package unnamed;

/** Another name of androidx.compose.runtime.MutableState; see MutableValue. */
public interface MutableState2 extends MutableStateValue {
    /** mutableStateOf with the structural equality policy. */
    static pf3 mutableStateOf(Object value) {
        return new pf3(value, q94.h);
    }
}
