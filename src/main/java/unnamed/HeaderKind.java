package unnamed;

/** A home item kind (Payload.type) pinned with the top items, as a header. */
public interface HeaderKind {
}
