package unnamed;

/** R8 holder of the runtime's state factories (see StateFactory; parts add members). */
public final class l24 {
    private l24() {
    }

    /** mutableStateOf(value). */
    public static pf3 x(Object value) {
        return MutableState2.mutableStateOf(value);
    }

    /** rememberUpdatedState(value). */
    public static pf3 A(Object value, Object composer) {
        return StateFactory.rememberUpdatedState(value, (androidx.compose.runtime.Composer) composer);
    }
}
