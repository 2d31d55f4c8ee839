package unnamed;

/** Thin alias of androidx.compose.runtime.MutableState; ValueState, v03, MutableState and MutableState2 are other names of it, pf3 the state object. */
public interface MutableValue extends StateObject, androidx.compose.runtime.MutableState {
}
