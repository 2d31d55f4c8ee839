package unnamed;

/** A getter CapturingFunction kind 9 hands to an IndexedHolder; no file calls a member of it. */
public interface IndexProvider {
}
