package unnamed;

/** kotlin.jvm.internal.Ref.BooleanRef under its R8 name (field e = element). */
public final class rw3 {
    public boolean e;
}
