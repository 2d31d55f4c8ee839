package unnamed;

/**
 * A suggestion in the planner's conversation (ResultsList groups a run of them into one Deletions row): its id and its key.
 * The planner's suggested deletions are StepCompletion.
 */
public class ResourceMessage extends PlanBase {
    public final String id;
    public final String key;

    public ResourceMessage(String id, String key) {
        this.id = id;
        this.key = key;
    }
}
