package unnamed;

/** Another name of androidx.compose.runtime.State (a snapshot state object read as a State); see StateValue. */
public interface StateObject extends yi4 {
}
