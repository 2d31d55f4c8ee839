package unnamed;

/** Compose's mutableStateOf under another name (see StateFactory). */
public final class MutableStates {
    public static pf3 newMutableState(Object value) {
        return StateFactory.mutableStateOf(value);
    }
}
