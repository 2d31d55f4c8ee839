package unnamed;

/** kotlin.jvm.internal.Ref.LongRef under its R8 name (field e = element). */
public final class uw3 {
    public long e;
}
