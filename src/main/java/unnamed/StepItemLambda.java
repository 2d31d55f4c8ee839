package unnamed;

/** Kind 16: the lazy-list key of the plan editor's step row at an index (the step's id). */
public final class StepItemLambda implements Transformer {
    public final Plan plan;
    public final byte kind;

    public StepItemLambda(Plan plan, byte kind) {
        this.plan = plan;
        this.kind = kind;
    }

    @Override
    public Object map(Object index) {
        return ((Line) plan.steps.get((Integer) index)).id;
    }
}
