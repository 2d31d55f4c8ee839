package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A dialog's confirm (kind 1, ComposeScreenContent kind 2): hands the dialog's value and the choice (EmptyChoice for
 * none) to onConfirm, then closes the dialog. The option and checked states are captured by the call but not read.
 */
public final class ConfirmLambdas implements ValueMapper {
    private final Action close;
    private final Function2 onConfirm;
    private final MutableState2 value;
    private final byte kind;

    public ConfirmLambdas(Action close, Function2 onConfirm, MutableState2 value, MutableState2 option, MutableState2 checked, byte kind) {
        this.close = close;
        this.onConfirm = onConfirm;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object map(Object choice) {
        onConfirm.invoke(value.getValue(), choice);
        close.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
