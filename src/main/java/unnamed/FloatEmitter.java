/*
 * Coroutine body taking a scope, a number and a continuation; it hands the number to callback as a
 * boxed Float and completes with Unit without suspending. d builds a fresh instance for each call,
 * stores the number there and runs it at once.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class FloatEmitter extends ContinuationImpl2 implements rp1 {
    public float value;
    public final cp1 callback;

    public FloatEmitter(cp1 valueMapper, Continuation continuation) {
        // Arity 3 matches the three arguments that d receives.
        super(3, continuation);
        this.callback = valueMapper;
    }

    @Override
    public final Object d(Object value, Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) value;
        float fFloatValue = ((Number) obj).floatValue();
        Continuation continuation = (Continuation) obj2;
        FloatEmitter floatEmitter = new FloatEmitter(this.callback, continuation);
        floatEmitter.value = fFloatValue;
        return floatEmitter.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        jt1.W(obj);
        float f = this.value;
        Float fFloatValue = new Float(f);
        this.callback.f(fFloatValue);
        return Unit.INSTANCE;
    }
}
