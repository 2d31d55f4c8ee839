/*
 * Suspend lambda with two behaviors chosen by kind. Kind 0 returns the int captured at
 * construction; kind 1 returns whether the int passed to each call is positive. invoke builds a
 * fresh instance through create for every call and runs invokeSuspend on it, which rethrows a
 * failure result before producing the value.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class IntSuspendLambda extends ContinuationImpl2 implements Function2<Object, Object, Object> {
    public final byte kind;
    public int value;

    public IntSuspendLambda(int i, Continuation continuation, byte b) {
        // For kind 1, i goes to the superclass and value is filled in later by create; other kinds
        // pass 2 there and keep i as value.
        super(b != 1 ? 2 : i, continuation);
        this.kind = b;
        if (b != 1) {
            this.value = i;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // Kind 0 ignores obj and copies the captured value. Every other kind stores the
                // call argument instead, so invoking with 5 gives true and invoking with 0 gives
                // false.
                return new IntSuspendLambda(this.value, continuation, (byte) 0);
            default:
                IntSuspendLambda intSuspendLambda = new IntSuspendLambda(2, continuation, (byte) 1);
                intSuspendLambda.value = ((Number) obj).intValue();
                return intSuspendLambda;
        }
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        // obj must be a Number; both branches below do the same thing.
        int intValue = ((Number) obj).intValue();
        Continuation continuation = (Continuation) obj2;
        switch (b) {
            case 0:
                return ((IntSuspendLambda) create(Integer.valueOf(intValue), continuation)).invokeSuspend(unit);
            default:
                return ((IntSuspendLambda) create(Integer.valueOf(intValue), continuation)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                PlannerUtils.throwIfFailure(obj);
                return new Integer(this.value);
            default:
                int i = this.value;
                PlannerUtils.throwIfFailure(obj);
                return Boolean.valueOf(i > 0);
        }
    }
}
