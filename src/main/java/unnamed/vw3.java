package unnamed;

/** kotlin.jvm.internal.Ref.ObjectRef under its R8 name (field e = element): the mutable box a lambda captures. */
public final class vw3 {
    public Object e;
}
