package unnamed;

import kotlin.Unit;

/**
 * A back or close click in a content card's sub-picker (ContentCards kinds 21 and 26 to 29): turns its state off (false, or no content
 * type); kinds 17 and 18 (a saved spot's details or its Note button, SpotSaveStatus) and 2 (the plan actions' Remove,
 * ScreenRenderer, which asks first) turn it on.
 */
public final class StateToggleAction implements ActionCallback {
    public final MutableState state;
    public final byte kind;

    public StateToggleAction(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(kind == 21 ? null : kind == 2 || kind == 17 || kind == 18 ? Boolean.TRUE : Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
