/*
 * Kotlin's CallableReference, with its own copies of the name and signature it passes to the super
 * constructor. It returns itself as the reflected callable, so getReflected resolves to this
 * object. Each of the four is* queries casts that result to KFunction, so a subclass must
 * implement KFunction or the cast throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.CallableReference;
import kotlin.reflect.KCallable;
import kotlin.reflect.KFunction;

/** Kotlin's CallableReference (base of function references) with the fields the files read. */
public abstract class CallableReferenceBase extends CallableReference {
    public final String name;
    public final String signature;
    public ReflectedCallable reflected;

    public CallableReferenceBase(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        super(receiver, owner, name, signature, isTopLevel);
        this.name = name;
        this.signature = signature;
    }

    /** Without kotlin-reflect a reference reflects as itself (Reflection.function). */
    @Override
    protected KCallable computeReflected() {
        return this;
    }

    /**
     * Each query answers from the subclass's own KFunction methods, because the reflected callable
     * is this object.
     */
    public boolean isInline() { return ((KFunction) getReflected()).isInline(); }
    public boolean isExternal() { return ((KFunction) getReflected()).isExternal(); }
    public boolean isOperator() { return ((KFunction) getReflected()).isOperator(); }
    public boolean isInfix() { return ((KFunction) getReflected()).isInfix(); }
}
