package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * A bound function reference (kotlin FunctionReferenceImpl's role): kinds 18 and 19 are
 * cardBringsBack bound to the plans, taking a gate id (AppHelpers.hasMatchingRule); kind 6 is a no-argument reference
 * over a one-argument callback (PlannerCalendarLambda kind 1's ActionRow action): it hands the callback null, no
 * conversation, so a new one.
 */
public final class FunctionRef implements Function1, ap1 {
    public final Object receiver;
    public final byte kind;

    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    public FunctionRef(cp1 callback, byte kind) {
        this.receiver = callback;
        this.kind = kind;
    }

    @Override
    public Object b() {
        return ((cp1) receiver).f(null);
    }

    @Override
    public Object invoke(Object gateId) {
        return AppHelpers.hasMatchingRule((String) gateId, (List) receiver);
    }
}
