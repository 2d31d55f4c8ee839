package unnamed;

/** Another name of androidx.compose.runtime.State; see StateValue. */
public interface yi4 extends FloatState {
}
