package unnamed;

/** A test of one value (ActionDispatcher2's default kind is a reference to one). */
public interface Criteria {
    boolean test(Object value);
}
