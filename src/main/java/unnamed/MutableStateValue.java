package unnamed;

/** Another name of androidx.compose.runtime.MutableState; see MutableValue. */
public interface MutableStateValue extends MutableState {
}
