package unnamed;

/** The account's tier as last reported by the server; stale when the server could not confirm it. */
public final class EntitlementState {
    public static final EntitlementState FREE = new EntitlementState("free", true);

    public final String tier;
    public final boolean stale;

    public EntitlementState(String tier, boolean stale) {
        this.tier = tier;
        this.stale = stale;
    }
}
