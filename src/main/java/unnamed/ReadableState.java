package unnamed;

/** Another name of androidx.compose.runtime.State; see StateValue. */
public interface ReadableState<T> extends StateValue<T> {
}
