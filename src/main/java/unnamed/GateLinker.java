package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Applies the gate links that legacy Log and Session conditions leave while plans are read
 * (RuleSerializer.runCollectingGateLinks): the card action a link names gets a tick rule that
 * ticks the link's gate.
 */
public final class GateLinker {
    private GateLinker() {
    }

    public static List applyLinks(List plans, List links, long now) {
        ArrayList result = new ArrayList(plans.size());
        for (Object planObj : plans) {
            Plan plan = (Plan) planObj;
            ArrayList steps = new ArrayList();
            for (Object lineObj : plan.steps) {
                Line line = (Line) lineObj;
                ArrayList spans = new ArrayList();
                for (Object span : line.spans) {
                    spans.add(link((Span) span, links));
                }
                steps.add(Line.copy(line, null, null, null, spans, 7));
            }
            result.add(Plan.copy(plan, null, null, steps, 0L, 11));
        }
        return result;
    }

    private static Span link(Span span, List links) {
        ContentBase content = ParkingIconCache.contentOf(span);
        if (content == null) return span;
        ArrayList rules = new ArrayList(RuleHelpers.entriesOf(content));
        int before = rules.size();
        for (Object linkObj : links) {
            GateActionLink link = (GateActionLink) linkObj;
            if (link.targetActionId.equals(span.id())) rules.add(ruleFor(link));
        }
        if (rules.size() == before) return span;
        return ParkingIconCache.mapSpan(span, card -> RuleHelpers.withEntries((ContentBase) card, rules));
    }

    /**
     * QUIET_FOR_HOURS: every new entry ticks the gate, which comes back after the quiet hours.
     * TODAY_AT_MOST: the gate is ticked once today's total goes above the threshold. Any other
     * test stands under Not(gate), true once the gate is ticked: by a running timer, by a total
     * reaching the threshold (today, or this week for WEEK_ tests), or else by completion.
     */
    static TaskResult ruleFor(GateActionLink link) {
        List gate = GeofenceTransitions.listOf(link.gateId);
        String test = link.test;
        if (test.equals("QUIET_FOR_HOURS")) return new TaskResult(gate, TaskStatus.DONE, 0.0, Ranking.TODAY);
        if (test.equals("TODAY_AT_MOST")) return new TaskResult(gate, TaskStatus.REACHES, Math.nextUp(link.threshold), Ranking.TODAY);
        if (test.contains("RUNNING")) return new TaskResult(gate, TaskStatus.RUNNING, 0.0, Ranking.TODAY);
        if (test.contains("AT_LEAST")) {
            return new TaskResult(gate, TaskStatus.REACHES, link.threshold, test.startsWith("WEEK") ? Ranking.WEEK : Ranking.TODAY);
        }
        return new TaskResult(gate, TaskStatus.DONE, 0.0, Ranking.TODAY);
    }
}
