/*
 * A suspend lambda that tests a float against a fixed bound: kind 0 reports whether it is above 0,
 * and any other kind whether it is at least 1. invoke builds a fresh instance through create,
 * which copies the kind and stores the float in threshold. It then runs invokeSuspend with Unit to
 * obtain the Boolean.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class FloatThreshold extends ContinuationImpl2 implements Function2<Object, Object, Object> {
    /**
     * Set by create rather than by the constructor, so an instance built directly keeps 0.0f until
     * create runs.
     */
    public float threshold;
    public final byte kind;

    public FloatThreshold(int i, Continuation continuation, byte b) {
        super(i, continuation);
        this.kind = b;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                FloatThreshold floatThreshold = new FloatThreshold(2, continuation, (byte) 0);
                floatThreshold.threshold = ((Number) obj).floatValue();
                return floatThreshold;
            default:
                FloatThreshold floatThreshold2 = new FloatThreshold(2, continuation, (byte) 1);
                floatThreshold2.threshold = ((Number) obj).floatValue();
                return floatThreshold2;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        float floatValue = ((Number) obj).floatValue();
        Continuation continuation = (Continuation) obj2;
        switch (b) {
            case 0:
                return ((FloatThreshold) create(Float.valueOf(floatValue), continuation)).invokeSuspend(unit);
            default:
                return ((FloatThreshold) create(Float.valueOf(floatValue), continuation)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z = false;
        byte b = this.kind;
        switch (b) {
            case 0:
                PlannerUtils.throwIfFailure(obj);
                // For example, 0.5 gives true here but false for the other kind. Both 0 and NaN
                // give false for both kinds, since any comparison with NaN is false.
                if (this.threshold > 0.0f) {
                    z = true;
                }
                return Boolean.valueOf(z);
            default:
                float f = this.threshold;
                PlannerUtils.throwIfFailure(obj);
                if (f >= 1.0f) {
                    z = true;
                }
                return Boolean.valueOf(z);
        }
    }
}
