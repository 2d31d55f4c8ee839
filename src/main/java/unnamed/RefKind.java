package unnamed;

/**
 * What kind of thing a reference names.
 */
public interface RefKind {
}
