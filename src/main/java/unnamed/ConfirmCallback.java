package unnamed;

import kotlin.Unit;

/**
 * A confirm button's click: kind 7 (ComposeLambda4 variant 17) hands the input's current text to onConfirm; kind 5
 * (SubscriptionLambda kind 3's primary button) runs action once flag is set, and confirms the state before.
 */
public final class ConfirmCallback implements Action {
    public final Transformer onConfirm;
    public final MutableState2 input;
    public final byte kind;
    public final boolean flag;
    public final Action action;
    public final ConfirmState state;

    public ConfirmCallback(Transformer onConfirm, MutableState2 input, byte kind) {
        this.onConfirm = onConfirm;
        this.input = input;
        this.kind = kind;
        this.flag = false;
        this.action = null;
        this.state = null;
    }

    public ConfirmCallback(boolean flag, Action action, ConfirmState state, byte kind) {
        this.onConfirm = null;
        this.input = null;
        this.kind = kind;
        this.flag = flag;
        this.action = action;
        this.state = state;
    }

    @Override
    public Object invoke() {
        if (kind == 5) {
            if (flag) {
                action.invoke();
            } else {
                state.confirm();
            }
            return Unit.INSTANCE;
        }
        onConfirm.map(input.getValue());
        return Unit.INSTANCE;
    }
}
