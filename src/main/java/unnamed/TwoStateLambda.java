package unnamed;

import kotlin.Unit;

/**
 * Text-change callback writing two states; kind 9 (the delete-account confirmation field) stores
 * the typed text and clears the error shown under it.
 */
public final class TwoStateLambda implements Transformer {
    public final MutableState2 text;
    public final MutableState2 error;
    public final byte kind;

    public TwoStateLambda(MutableState2 text, MutableState2 error, byte kind) {
        this.text = text;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public final Object map(Object value) {
        String typed = (String) value;
        typed.getClass();
        text.setValue(typed);
        error.setValue(null);
        return Unit.INSTANCE;
    }
}
