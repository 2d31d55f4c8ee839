package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** Kind 1: looks a gate up by id in the plans (null when no plan holds it). */
public final class MergeHelper implements Function1<Object, Object> {
    private final List plans;
    private final byte kind;

    public MergeHelper(List plans, byte kind) {
        this.plans = plans;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object id) {
        GateItem item = AppHelpers.findGateItem((String) id, plans);
        return item != null ? item.gate : null;
    }
}
