package unnamed;

import java.util.ArrayList;

/**
 * Stores an agentic verdict in its plan (moved here from ActionLambda2's case 5): on a Plan, each
 * line holding the condition `first` gets it replaced by MappingLambda kind 19 (the copy carrying
 * the verdict as its last result).
 */
public final class VerdictPlanUpdate implements ValueMapper {
    public final Object first;
    public final Object second;

    public VerdictPlanUpdate(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object map(Object obj) {
        String str3 = (String) this.first;
        AgentVerdict agentVerdict = (AgentVerdict) this.second;
        Plan plan6 = (Plan) obj;
        Iterable iterable4 = plan6.steps;
        ArrayList arrayList5 = new ArrayList(CollectionUtils2.sizeOrDefault(iterable4, 10));
        for (Object obj3 : iterable4) {
            Line line7 = (Line) obj3;
            // Only lines reporting the style are rebuilt. If such a line has null styles,
            // it gets null styles again.
            if (line7.containsItem(str3)) {
                StyleNode styles = line7.condition;
                obj3 = Line.copy$default(line7, null, null, styles != null ? styles.replaceByName(str3, new MappingLambda(agentVerdict, (byte) 19)) : null, null, 11);
            }
            arrayList5.add(obj3);
        }
        return Plan.copy$default(plan6, null, null, arrayList5, 0L, 27);
    }
}
