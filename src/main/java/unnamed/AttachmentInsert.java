package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A step whose edited condition takes the place of the node under its id (as ActionLambda2's kind 9) and whose
 * condition tree takes the condition's gate, as LineAlignmentUpdate joins a condition (StepAttachLambda kind 24).
 */
public final class AttachmentInsert implements Function1 {
    public final String id;
    public final StyleNode gate;
    public final StyleNode condition;

    public AttachmentInsert(String id, StyleNode gate, StyleNode condition) {
        this.id = id;
        this.gate = gate;
        this.condition = condition;
    }

    @Override
    public Object invoke(Object step) {
        Object line = new ActionLambda2(id, condition, (byte) 9).map(step);
        return new LineAlignmentUpdate(gate, (byte) 3).invoke(line);
    }
}
