package unnamed;

/** A condition record referenced by id (AndCondition, NotCondition). */
public interface Condition {
    String getId();
}
