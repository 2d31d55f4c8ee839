package unnamed;

/** An item of the planner's conversation: a reply, a proposal, an error ... */
public abstract class PlanBase {
}
