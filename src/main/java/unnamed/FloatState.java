package unnamed;

/** Another name of androidx.compose.runtime.State (an animated float's state); see StateValue. */
public interface FloatState extends AnimatedState {
}
