package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Kind 2: a text field's change handler that hands the new text to the form's callback (the contact-event label).
 * Kind 0: the add form's effect on its result (a suspend block): the result clears after a few seconds.
 */
public final class ReminderLambda implements cp1, Function2, kotlin.jvm.internal.FunctionBase {
    public final cp1 onChange;
    public final MutableState2 result;
    public final byte kind;

    public ReminderLambda(cp1 onChange, byte kind) {
        this.onChange = onChange;
        this.result = null;
        this.kind = kind;
    }

    public ReminderLambda(MutableState2 result, Continuation completion, byte kind) {
        this.onChange = null;
        this.result = result;
        this.kind = kind;
    }

    /** Kotlin checks a lambda's arity before it calls it: kind 0 is called with two arguments, kind 2 with one. */
    @Override
    public int getArity() {
        return kind == 0 ? 2 : 1;
    }

    /** Kind 0 run as LaunchedEffect's block (scope, continuation). */
    @Override
    public Object invoke(Object scope, Object continuation) {
        return ReminderFieldPartsKt.clearResultLater(result, (Continuation) continuation);
    }

    @Override
    public Object f(Object text) {
        return onChange.invoke(text);
    }
}
