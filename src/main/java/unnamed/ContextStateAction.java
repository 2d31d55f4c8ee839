package unnamed;

import android.content.Context;

/** Kind 2: the denial dialog's Open settings (ContentLambda6 kind 19): opens the denied capability's system screen and closes the dialog. */
public final class ContextStateAction implements Action {
    public final byte kind;
    public final MutableState2 state;
    public final Context context;

    public ContextStateAction(byte kind, MutableState2 state, Context context) {
        this.kind = kind;
        this.state = state;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        CapabilityCheck denied = (CapabilityCheck) state.getValue();
        if (denied != null) {
            denied.openSettings(context);
        }
        state.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
