package unnamed;

/** Progress of a planning turn, as the planner's kind-7 reference (ActionDispatcher2) applies it to its state. */
public interface PlannerEvent {
}
