package unnamed;

/** Thin alias of SnapshotStateKt's state factories (mutableStateOf, rememberUpdatedState). */
public final class StateFactory {
    private StateFactory() {
    }

    public static pf3 mutableStateOf(Object value) {
        return MutableState2.mutableStateOf(value);
    }

    public static pf3 mutableState(Object value) {
        return MutableState2.mutableStateOf(value);
    }

    public static pf3 mutable(Object value) {
        return MutableState2.mutableStateOf(value);
    }

    /** rememberUpdatedState: one remembered state that takes the newest value on each composition. */
    public static pf3 rememberUpdatedState(Object value, androidx.compose.runtime.Composer composer) {
        Object state = composer.rememberedValue();
        if (state == ComposerEmpty.EMPTY) {
            state = mutableStateOf(value);
            composer.updateRememberedValue(state);
        }
        ((pf3) state).setValue(value);
        return (pf3) state;
    }

    public static pf3 rememberUpdated(Object value, androidx.compose.runtime.Composer composer) {
        return rememberUpdatedState(value, composer);
    }

    /** The body of remember { mutableStateOf(value) } once the slot was found empty: the new state is stored in the slot. */
    public static pf3 rememberNew(Object value, androidx.compose.runtime.Composer composer) {
        pf3 state = mutableStateOf(value);
        composer.updateRememberedValue(state);
        return state;
    }
}
