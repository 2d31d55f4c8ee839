package unnamed;

/**
 * The outcome of resolving a reference.
 */
public interface RefResolution {
}
