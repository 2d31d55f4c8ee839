package unnamed;

/** A home item kind (Payload.type) pinned at the top of the home, in its own order. */
public interface TopKind {
}
