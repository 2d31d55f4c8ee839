package unnamed;

import java.util.ArrayList;

/** A merged plan with the (step, action) pairs and the steps the merge dropped. */
public final class MergeResult {
    public final Plan plan;
    public final ArrayList droppedSpans;
    public final ArrayList droppedEntries;

    public MergeResult(Plan plan, ArrayList droppedSpans, ArrayList droppedEntries) {
        this.plan = plan;
        this.droppedSpans = droppedSpans;
        this.droppedEntries = droppedEntries;
    }
}
