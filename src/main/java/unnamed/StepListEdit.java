package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * A step whose edited card takes its old card's place (by id, as ActionLambda2's kind 1) and whose condition tree
 * takes the card's new gates, each as LineAlignmentUpdate joins a condition (StepAttachLambda kind 25).
 */
public final class StepListEdit implements Function1 {
    public final List conditions;
    public final Span span;
    public final byte kind;

    public StepListEdit(List conditions, Span span, byte kind) {
        this.conditions = conditions;
        this.span = span;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object step) {
        Object line = new SegmentMapper(span, (byte) 2).map(step);
        for (Object condition : conditions) {
            line = new LineAlignmentUpdate((StyleNode) condition, (byte) 3).invoke(line);
        }
        return line;
    }
}
