package unnamed;

/** kotlin.jvm.internal.Ref.FloatRef under its R8 name (field e = element). */
public final class sw3 {
    public float e;
}
