package unnamed;

/** Accepts the values MappingLambda kind 24 hands on. */
public interface ConsumerHolder {
    void accept(Object value);
}
