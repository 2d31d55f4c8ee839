package unnamed;

/** What one planning turn produced (an answer, a tool result ...). */
public interface PlanOutcome {
}
