package unnamed;

/**
 * Helps read window facts from a context.
 */
public interface ContextHelper {
}
