package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/** Kind 1: maps a plan to the plan in which the action actionId shows newContent where it showed old. */
public final class EntryContentUpdater implements Function1<Object, Object> {
    private final String actionId;
    private final ContentBase old;
    private final ContentBase newContent;
    private final byte kind;

    public EntryContentUpdater(String actionId, ContentBase old, ContentBase newContent, byte kind) {
        this.actionId = actionId;
        this.old = old;
        this.newContent = newContent;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        Plan plan = (Plan) value;
        ArrayList steps = new ArrayList();
        for (Object lineObj : plan.steps) {
            Line line = (Line) lineObj;
            ArrayList spans = new ArrayList();
            for (Object spanObj : line.spans) {
                Span span = (Span) spanObj;
                boolean hit = span.id().equals(actionId) && old.equals(ParkingIconCache.contentOf(span));
                spans.add(hit ? ParkingIconCache.mapSpan(span, card -> newContent) : span);
            }
            steps.add(Line.copy(line, null, null, null, spans, 7));
        }
        return Plan.copy(plan, null, null, steps, 0L, 11);
    }
}
