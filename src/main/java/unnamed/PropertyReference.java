package unnamed;

public class PropertyReference
        extends PropertyReferenceBase
        implements ValueSource2, ValueTarget2
{
    /**
     * The owner, name, signature and flags are passed through unchanged, with EmptyValue.INSTANCE
     * as the first argument.
     */
    public PropertyReference(Class owner, String name, String signature, int flags) {
        super(EmptyValue.INSTANCE, owner, name, signature, flags);
    }

    @Override
    public final void e() {
        // getReflected() must return a PropertyReference, or the cast throws ClassCastException.
        ReflectedCallable reflected = this.getReflected();
        ((PropertyReference)reflected).e();
    }

    @Override
    public final Object f(Object receiver) {
        return this.get(receiver);
    }

    @Override
    public Object get(Object receiver) {
        e();
        throw null;
    }

    @Override
    public final ReflectedCallable h() {
        // The getClass() call only forces a NullPointerException if the factory is null; the
        // reference returns itself.
        TypeReflection.factory.getClass();
        return this;
    }

    public final void m() {
        ReflectedCallable reflected = this.getReflected();
        ((PropertyReference)reflected).m();
    }

    public void n(Object receiver, Object value) {
        m();
        throw null;
    }

}
