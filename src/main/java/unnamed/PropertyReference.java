/*
 * Base for mutable one-receiver property references. set routes through setValue to n, f routes to
 * get, and computeReflected returns the reference itself.
 */
package unnamed;

public abstract class PropertyReference
        extends kotlin.jvm.internal.MutablePropertyReference1
{
    /**
     * EmptyValue.INSTANCE is passed as the first argument to the Kotlin base constructor, ahead of
     * the owner, name, signature and flags.
     */
    public PropertyReference(Class owner, String name, String signature, int flags) {
        super(EmptyValue.INSTANCE, owner, name, signature, flags);
    }

    public final void e() {
        kotlin.reflect.KCallable reflected = this.getReflected();
        ((PropertyReference)reflected).e();
    }

    public final Object f(Object receiver) {
        return this.get(receiver);
    }

    /**
     * Unless a subclass overrides it, get never returns: after e() it executes throw null, which
     * raises a NullPointerException.
     */
    @Override
    public Object get(Object receiver) {
        e();
        throw null;
    }

    @Override
    protected final kotlin.reflect.KCallable computeReflected() {
        TypeReflection.factory.getClass();
        return this;
    }

    public final void m() {
        kotlin.reflect.KCallable reflected = this.getReflected();
        ((PropertyReference)reflected).m();
    }

    public void n(Object receiver, Object value) {
        m();
        throw null;
    }

    /** The subclasses write their property here; n is the older name of the same setter. */
    public void setValue(Object receiver, Object value) {
        n(receiver, value);
    }

    @Override
    public void set(Object receiver, Object value) {
        setValue(receiver, value);
    }

}
