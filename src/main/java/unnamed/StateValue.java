package unnamed;

/** Thin alias of androidx.compose.runtime.State; ReadableState, AnimatedState, yi4, StateObject and ObservableValue are other names of it. */
public interface StateValue<T> extends androidx.compose.runtime.State<T>, ObservableValue {
}
