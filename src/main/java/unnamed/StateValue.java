package unnamed;

/** Thin alias of androidx.compose.runtime.State; ReadableState, AnimatedState, yi4, StateObject and ObservableValue are other names of it. */
public interface StateValue extends androidx.compose.runtime.State, ObservableValue {
}
