package unnamed;

/** mutableStateOf(value) with the structural equality policy, under the condition cards' holder name. */
public final class AnyKt {
    private AnyKt() {
    }

    public static pf3 newMutableState(Object value) {
        return MutableState2.mutableStateOf(value);
    }
}
