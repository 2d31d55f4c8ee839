package unnamed;

import kotlin.Unit;

/** A back or close click in a content card's sub-picker (ContentCards kinds 21 and 26 to 29): turns its state off (false, or no content type). */
public final class StateToggleAction implements ActionCallback {
    public final MutableState state;
    public final byte kind;

    public StateToggleAction(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(kind == 21 ? null : Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
