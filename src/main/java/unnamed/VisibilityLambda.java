package unnamed;

import kotlin.Unit;

/** SessionTimer's length-dialog switches: kind 22 (a tap on the time) shows the dialog, kind 23 (dismiss) hides it. */
public final class VisibilityLambda implements Action {
    public final MutableState2 visible;
    public final byte kind;

    public VisibilityLambda(MutableState2 visible, byte kind) {
        this.visible = visible;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        visible.setValue(kind == 22);
        return Unit.INSTANCE;
    }
}
