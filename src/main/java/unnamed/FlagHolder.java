package unnamed;

/**
 * A captured boolean a lambda can set (Kotlin's Ref.BooleanRef). Files name its field flag, value or
 * changed; each file uses one of them.
 */
public final class FlagHolder {
    public boolean flag;
    public boolean value;
    public boolean changed;
}
