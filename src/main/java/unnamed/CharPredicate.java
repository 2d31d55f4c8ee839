package unnamed;

/**
 * A test on one character; or() joins two tests.
 */
public interface CharPredicate {
    boolean matches(char c);

    default CharPredicate or(CharPredicate other) {
        return c -> matches(c) || other.matches(c);
    }
}
