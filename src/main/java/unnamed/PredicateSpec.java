package unnamed;

/** A test on a value. */
public interface PredicateSpec {
    boolean test(Object o);
}
