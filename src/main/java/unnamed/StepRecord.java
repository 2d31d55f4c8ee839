package unnamed;

import android.content.Context;

/** A step registered with StepGraphController: its line, the context its actions run in, and the id of its plan (sourceId). */
public final class StepRecord {
    public final Line line;
    public final Context context;
    public final String planId;
    public final String sourceId;

    public StepRecord(Line line, Context context, String planId) {
        this.line = line;
        this.context = context;
        this.planId = planId;
        this.sourceId = planId;
    }
}
