package unnamed;

/** The owner CapturingFunction kind 9 gives a new IndexedHolder. */
public final class HolderOwner {
    public IndexedHolder holder;
}
