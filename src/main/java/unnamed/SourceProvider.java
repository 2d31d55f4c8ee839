package unnamed;

/**
 * Gives access to a source.
 */
public interface SourceProvider {
}
