package unnamed;

/** A home item kind (Payload.type) pinned with the top items, as a header: a mode's home-screen button (ModeContent). */
public interface HeaderKind {
}
