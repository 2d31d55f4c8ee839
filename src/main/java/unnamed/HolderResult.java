package unnamed;

/** What CapturingFunction kind 9 returns: its HolderOwner with the kind byte it is built with; no file reads it. */
public final class HolderResult {
    public final HolderOwner owner;
    public final byte kind;

    public HolderResult(HolderOwner owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
