package unnamed;

/** The Agentic condition (ConditionType.Agentic). */
public final class CheckTarget extends StyleNode {
    public final String id;
    public final String stepId;
    public final String query;
    public final AgentVerdict lastResult;
    /** query under the names RuleHelpers reads. */
    public final String description;

    /** query under the names the condition summary (ConditionCards) reads. */
    public final String prompt;
    public CheckTarget(String id, String query, AgentVerdict lastResult) {
        this.id = id;
        this.stepId = id;
        this.query = query;
        this.lastResult = lastResult;
        this.description = query;
        this.prompt = query;
    }

    @Override
    public String getName() {
        return id;
    }

    /** A copy with verdict as its last result (MappingLambda kind 19 passes mask 3: the id and query stay). */
    public static CheckTarget withVerdict(CheckTarget target, String query, AgentVerdict verdict, int mask) {
        return new CheckTarget(target.id, (mask & 2) != 0 ? target.query : query, verdict);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CheckTarget)) return false;
        CheckTarget o = (CheckTarget) other;
        return java.util.Objects.equals(id, o.id)
                && java.util.Objects.equals(query, o.query)
                && java.util.Objects.equals(lastResult, o.lastResult);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, query, lastResult);
    }

    @Override
    public String toString() {
        return "CheckTarget(" + "id=" + id + ", " + "query=" + query + ", " + "lastResult=" + lastResult + ")";
    }
}
