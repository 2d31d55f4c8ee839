package unnamed;

/** Another name of androidx.compose.runtime.State; see StateValue. */
public interface AnimatedState<T> extends ReadableState<T> {
}
