/*
 * A suspend lambda of three arguments whose variant fixes the expected receiver and argument
 * types: a coroutine scope with packed floats, a coroutine scope with a number, or a press gesture
 * scope with packed floats. Each call checks the types by casting, builds a fresh instance of the
 * same variant around the given continuation, and runs its body straight away. That body only
 * rethrows a failed result and returns Unit.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

/**
 * Suspend lambda with three variants selected by {@link #variant}; each completes at once.
 */
public final class FlowTransformLambda extends ContinuationImpl2 implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {

    public final byte variant;

    public FlowTransformLambda(int id, Continuation completion, byte variant) {
        super(id, completion);
        this.variant = variant;
    }

    @Override
    public Object invoke(Object receiver, Object argument, Object continuation) {
        switch (variant) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) receiver;
                long packedParams = ((PackedFloats) argument).packedValue;
                Continuation cont = (Continuation) continuation;
                // The arguments are used only for the casts; only the continuation is carried into
                // the new instance.
                FlowTransformLambda invoker = new FlowTransformLambda(3, cont, (byte) 0);
                invoker.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineScope scope = (CoroutineScope) receiver;
                ((Number) argument).floatValue();
                Continuation cont = (Continuation) continuation;
                FlowTransformLambda invoker = new FlowTransformLambda(3, cont, (byte) 1);
                invoker.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.foundation.gestures.PressGestureScope scope = (androidx.compose.foundation.gestures.PressGestureScope) receiver;
                long packedParams = ((PackedFloats) argument).packedValue;
                Continuation cont = (Continuation) continuation;
                FlowTransformLambda invoker = new FlowTransformLambda(3, cont, (byte) 2);
                invoker.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed result is rethrown here; any other result completes with Unit without
        // suspending.
        PlannerUtils.throwIfFailure(result);
        return Unit.INSTANCE;
    }
}
