package unnamed;

/**
 * A kind of source.
 */
public interface SourceType {
}
