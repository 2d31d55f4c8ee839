package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A proposed plan's button (ComposableBlock kind 24, kind 14 here): saves the plan to the plan list, then runs onDone. */
public final class TripleCallback implements ActionCallback {
    public final Object owner;
    public final Plan plan;
    public final Function0 onDone;
    public final byte kind;

    public TripleCallback(Object owner, Plan plan, Function0 onDone, byte kind) {
        this.owner = owner;
        this.plan = plan;
        this.onDone = onDone;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        PlanRepository.INSTANCE.addPlan(plan);
        onDone.invoke();
        return Unit.INSTANCE;
    }
}
