package unnamed;

import kotlin.Unit;

/** A confirm button's click (kind 7, ComposeLambda4 variant 17): hands the input's current text to onConfirm. */
public final class ConfirmCallback implements Action {
    public final Transformer onConfirm;
    public final MutableState2 input;
    public final byte kind;

    public ConfirmCallback(Transformer onConfirm, MutableState2 input, byte kind) {
        this.onConfirm = onConfirm;
        this.input = input;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onConfirm.map(input.getValue());
        return Unit.INSTANCE;
    }
}
