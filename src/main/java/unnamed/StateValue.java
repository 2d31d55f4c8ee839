package unnamed;

/** Thin alias of androidx.compose.runtime.State; ReadableState, AnimatedState and yi4 are other names of it. */
public interface StateValue extends androidx.compose.runtime.State {
}
