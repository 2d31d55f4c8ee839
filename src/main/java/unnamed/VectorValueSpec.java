package unnamed;

/** A vector of values (sizes, animation values) handed between layout and animation steps. */
public interface VectorValueSpec {
}
