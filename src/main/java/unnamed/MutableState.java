package unnamed;

/** Another name of androidx.compose.runtime.MutableState; see MutableValue. */
public interface MutableState extends v03 {
    /** setValue as a delegated property's setter: the property (unused here) first, then the value. */
    default void updateState(Object property, Object value) {
        setValue(value);
    }
}
