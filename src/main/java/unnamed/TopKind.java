package unnamed;

/** A home item kind (Payload.type) pinned at the top of the home, in its own order: the app strip's App and Website tiles
 * (AppReference, WebsiteLink), which their priority does not move. */
public interface TopKind {
}
