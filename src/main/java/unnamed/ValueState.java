package unnamed;

/** Another name of androidx.compose.runtime.MutableState; see MutableValue. */
public interface ValueState extends MutableValue {
}
