package unnamed;

/** A count that rises when the user asks the cards to refresh (0 until then); the weather card reads its forecast again on each. */
public final class RefreshLocals {
    public static final LocalKey trigger = new LocalKey((kotlin.jvm.functions.Function0) () -> 0, (byte) 3);

    private RefreshLocals() {
    }
}
