package unnamed;

import java.util.List;

/** A parser structure: the steps a (FlowStep) run in order, then one of the alternatives b (FlowBuilderSpec). */
public final class FlowBuilderSpec {
    public final List a;
    public final List b;

    public FlowBuilderSpec(List steps, List alternatives) {
        this.a = steps;
        this.b = alternatives;
    }
}
