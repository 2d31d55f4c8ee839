package unnamed;

/**
 * The value DefaultValueFactory kind 27 creates. No file reads a member of it, so it holds none.
 */
public final class DefaultCache {
}
