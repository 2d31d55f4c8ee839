package unnamed;

/** A step's action as the condition picker reads it (ConditionCards): looked up by its id. Span is one. */
public interface PlanNode extends Entry {
}
