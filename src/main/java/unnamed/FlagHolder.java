package unnamed;

/** A captured boolean a lambda can set (Kotlin's Ref.BooleanRef), with the field named flag. */
public final class FlagHolder {
    public boolean flag;
}
