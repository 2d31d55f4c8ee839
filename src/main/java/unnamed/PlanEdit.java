package unnamed;
import kotlin.jvm.functions.Function1;

/** An edit of a plan for PlanRepository.updatePlan; kind 17 gives the plan the name value (PlanCallbacks' rename). */
public final class PlanEdit implements Function1 {
    public final Object value;
    public final byte kind;

    public PlanEdit(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object plan) {
        return Plan.copy((Plan) plan, null, (String) value, null, 0L, 13);
    }
}
