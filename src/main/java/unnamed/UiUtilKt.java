package unnamed;

/**
 * Compose helpers the Java files call as UiUtilKt.* (UiUtilKt.kt's own facade is UiUtilKtKt).
 * newMutableState/mutableStateOf = mutableStateOf (structural equality).
 */
public final class UiUtilKt {
    private UiUtilKt() {
    }

    public static pf3 newMutableState(Object value) {
        return StateFactory.mutableStateOf(value);
    }

    public static pf3 mutableStateOf(Object value) {
        return StateFactory.mutableStateOf(value);
    }
}
