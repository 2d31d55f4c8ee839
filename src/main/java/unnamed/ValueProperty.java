/*
 * Property reference whose get and invoke both return the current value of the MutableState2
 * receiver. computeReflected returns this object itself.
 */
package unnamed;

import kotlin.reflect.KCallable;

public final class ValueProperty extends PropertyReferenceBase implements ValueSource {
    @Override
    public final Object invoke() {
        return get();
    }

    public ValueProperty(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public final Object get() {
        return ((MutableState2) receiver).getValue();
    }

    @Override
    protected final KCallable computeReflected() {
        ClassReferences.factory.getClass();
        return this;
    }
}
