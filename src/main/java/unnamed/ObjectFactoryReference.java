/*
 * Function reference to the no-argument ComposeSetters constructor; invoke builds a fresh
 * ComposeSetters((byte) 0) on each call, and static initialization builds one reference and
 * discards it.
 */
package unnamed;

public final class ObjectFactoryReference extends FunctionReferenceAdapter
        implements Action {
    public static final int ZERO;

    static {
        ZERO = 0;
        new ObjectFactoryReference(0, ComposeSetters.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final Object invoke() {
        return new ComposeSetters((byte) 0);
    }

    public ObjectFactoryReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
