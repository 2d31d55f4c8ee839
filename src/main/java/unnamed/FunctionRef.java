package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * A bound function reference (kotlin FunctionReferenceImpl's role): kinds 18 and 19 are
 * cardBringsBack bound to the plans, taking a gate id (AppHelpers.hasMatchingRule).
 */
public final class FunctionRef implements Function1 {
    public final Object receiver;
    public final byte kind;

    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object gateId) {
        return AppHelpers.hasMatchingRule((String) gateId, (List) receiver);
    }
}
