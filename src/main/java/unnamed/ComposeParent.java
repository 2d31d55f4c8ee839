package unnamed;

/** The parent a piece of content is composed into. */
public interface ComposeParent {
}
