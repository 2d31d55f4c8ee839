package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * PlanRepository's plan functions, by kind: 7 maps a plan to the plan whose step (the line
 * target) went through transform; 8 visits cards and keeps, in the box target, the task list that
 * holds the task item key.
 */
public final class PlanFunction implements ValueMapper {
    private final Object target;
    private final Object arg;
    private final byte kind;

    public PlanFunction(Object target, Object arg, byte kind) {
        this.target = target;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public Object map(Object value) {
        if (kind == 7) {
            Plan plan = (Plan) value;
            String stepId = ((Line) target).id;
            ArrayList steps = new ArrayList();
            for (Object line : plan.steps) {
                steps.add(((Line) line).id.equals(stepId) ? ((Function1) arg).invoke(line) : line);
            }
            return Plan.copy(plan, null, null, steps, 0L, 11);
        }
        if (kind == 8) {
            if (value instanceof TaskListContent) {
                for (Object item : ((TaskListContent) value).items) {
                    if (((TaskItem) item).id.equals(arg)) ((StateBox) target).value = value;
                }
            }
            return value;
        }
        throw new IllegalStateException("PlanFunction kind " + kind);
    }
}
