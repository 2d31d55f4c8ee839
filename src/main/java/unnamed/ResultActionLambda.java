package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * An action that hands a value captured when it was built to a callback: the condition editor's choices (kind 10
 * the updated condition, 11 a picker shortcut, 12 and 23 the confirmed condition, 16 a condition type, 21 an
 * event type); kind 9, the Add form's follow-up (undo): runs the added result's follow-up and clears the result.
 */
public final class ResultActionLambda implements ap1 {
    public final Object callback;
    public final Object value;
    public final byte kind;

    public ResultActionLambda(Object callback, Object value, byte kind) {
        this.callback = callback;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object b() {
        switch (kind) {
            case 10:
            case 11:
            case 12:
            case 16:
            case 21:
            case 23:
                ((Function1) callback).invoke(value);
                return kotlin.Unit.INSTANCE;
            case 9:
                ((AddedResult) callback).followUp.invoke();
                ((MutableState2) value).setValue(null);
                return kotlin.Unit.INSTANCE;
            case 13:
            case 15:
                ((androidx.compose.runtime.MutableState) value).setValue(callback);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("ResultActionLambda kind " + kind);
        }
    }
}
