package unnamed;

/** Another name of androidx.compose.runtime.MutableState; see MutableValue. */
public interface MutableState extends v03 {
}
