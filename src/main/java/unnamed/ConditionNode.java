package unnamed;

/** A composite condition record referenced by id (OrCondition). */
public interface ConditionNode {
    String getId();
}
